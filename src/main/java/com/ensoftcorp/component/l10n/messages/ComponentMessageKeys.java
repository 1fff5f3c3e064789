/*
 * Keys of the shared component messages in the jaltalio/messages bundle.
 */
package com.ensoftcorp.component.l10n.messages;

/**
 * Message keys of shared components.
 */
public final class ComponentMessageKeys {
  public static final String add_to_filter = "add_to_filter";
  public static final String error_title = "error_title";

  private ComponentMessageKeys() {
  }
}
