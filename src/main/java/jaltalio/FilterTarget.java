/*
 * What a filter hides: whole model elements or attributes of them.
 */
package jaltalio;

/**
 * The kind of thing a filter hides.
 */
public enum FilterTarget {
  Element,
  Attribute
}
