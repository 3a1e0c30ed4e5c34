// Small stand-in for the runtime's HtmlPageInfo: one description page in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String contents, title;

  public HtmlPageInfo(LocaleItem localeItem, String contents, String title) {
    this.localeItem = localeItem;
    this.contents = contents;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Pages are equal by their locale, so a set keeps one page a locale.
   */
  @Override public boolean equals(Object other) {
    return other instanceof HtmlPageInfo && localeItem.equals(((HtmlPageInfo) other).localeItem);
  }
  @Override public int hashCode() { return localeItem.hashCode(); }
}
