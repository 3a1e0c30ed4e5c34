// Small stand-in for the runtime's TranslatorUtil: this program has no translations to look up.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
