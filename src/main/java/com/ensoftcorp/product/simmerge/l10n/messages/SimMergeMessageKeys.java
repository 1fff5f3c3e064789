/*
 * Keys of the view's messages in the jaltalio/messages bundle.
 */
package com.ensoftcorp.product.simmerge.l10n.messages;

/**
 * Message keys of the compare view.
 */
public final class SimMergeMessageKeys {
  public static final String view_details = "view_details";
  public static final String popup_add_attribute_to_filter = "popup_add_attribute_to_filter";
  public static final String popup_disabled_filters = "popup_disabled_filters";
  public static final String open_filters_context_menu_name = "open_filters_context_menu_name";
  public static final String msg_dlg_unable_save_filter = "msg_dlg_unable_save_filter";

  private SimMergeMessageKeys() {
  }
}
