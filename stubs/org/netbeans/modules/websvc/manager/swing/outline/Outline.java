/*
 * Stand-in for the outline table class that OutlineColumn imports, whose artifact no registry
 * serves. It adds nothing and hands all its work to the served org.netbeans.swing.outline.Outline.
 */
package org.netbeans.modules.websvc.manager.swing.outline;

/**
 * The outline table of the compare view.
 */
public class Outline extends org.netbeans.swing.outline.Outline {
}
