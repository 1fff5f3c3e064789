/*
 * Marks the model objects that form the block hierarchy.
 */
package jaltalio;

/**
 * An object of the block hierarchy.
 */
public interface HierarchyItem {
}
