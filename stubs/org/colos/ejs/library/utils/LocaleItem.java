// Small stand-in for the runtime's LocaleItem: a locale, or the default one, for pages and texts.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * "default" gives the default item, a name such as "es" or "en_US" the item of that locale, and
   * a name that starts with no ISO language null.
   */
  public static LocaleItem getLocaleItem(String name) {
    if ("default".equals(name)) return DEFAULT_ITEM;
    String[] parts = name.split("_");
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    return new LocaleItem(new Locale(parts[0], parts.length > 1 ? parts[1] : ""));
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }
  @Override public int hashCode() { return Objects.hashCode(locale); }
}
