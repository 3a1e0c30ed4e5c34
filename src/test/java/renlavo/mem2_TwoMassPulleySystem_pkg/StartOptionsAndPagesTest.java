/*
 * Checks how _common_initialization reads its start options: a look and feel by name, window
 * decoration, and launcher mode from the org.osp.launcher system property. It also checks the
 * static registry of description pages. _addHtmlPageInfo registers a page by URL and locale name,
 * and _getHtmlPageClassInfo returns the page for the exact locale, else the default one, else
 * null.
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

/**
 * The start options read by the model's _common_initialization, and its description pages per
 * locale.
 */
class StartOptionsAndPagesTest {
  @Test void startOptionsSetTheLookAndFeelAndLauncherMode() {
    String lookAndFeel = UIManager.getLookAndFeel().getClass().getName();
    // Launcher mode is expected to follow this system property, which _common_initialization
    // reads.
    System.setProperty("org.osp.launcher", "true");
    try {
      // The name "NIMBUS" in upper case is accepted and selects Nimbus.
      mem2_TwoMassPulleySystem._common_initialization(new String[] {"-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(OSPRuntime.isLauncherMode());
      // An unknown class name leaves the look and feel in place.
      mem2_TwoMassPulleySystem._common_initialization(new String[] {"-_lookAndFeel", "no.such.LookAndFeel"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    }
    finally {
      // Look and feel, launcher mode and the system property belong to the whole JVM, so they are
      // put back for the other tests.
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
      OSPRuntime.setLookAndFeel(false, lookAndFeel);
    }
  }

  @Test void pageOfTheExactLocaleElseTheDefaultOneElseNone() {
    LocaleItem spanish = LocaleItem.getLocaleItem("es"), french = LocaleItem.getLocaleItem("fr");
    mem2_TwoMassPulleySystem._addHtmlPageInfo("intro.html", "default", "<p>Intro</p>", "Intro");
    mem2_TwoMassPulleySystem._addHtmlPageInfo("intro.html", "es", "<p>Introducción</p>", "Introducción");
    mem2_TwoMassPulleySystem._addHtmlPageInfo("spanish.html", "es", "<p>Sólo</p>", "Sólo");
    // A page registered only under a locale other than the default is not returned when the
    // default locale is asked for.
    mem2_TwoMassPulleySystem._addHtmlPageInfo("klingon.html", "klingon", "<p>?</p>", "?");
    assertEquals(spanish, mem2_TwoMassPulleySystem._getHtmlPageClassInfo("intro.html", spanish).getLocaleItem());
    // French has no page of its own, so the default one is returned.
    assertTrue(mem2_TwoMassPulleySystem._getHtmlPageClassInfo("intro.html", french).getLocaleItem().isDefaultItem());
    // spanish.html exists only in Spanish, so French finds neither its own page nor a default one.
    assertNull(mem2_TwoMassPulleySystem._getHtmlPageClassInfo("spanish.html", french));
    assertNull(mem2_TwoMassPulleySystem._getHtmlPageClassInfo("klingon.html", LocaleItem.getLocaleItem("default")));
    assertNull(mem2_TwoMassPulleySystem._getHtmlPageClassInfo("missing.html", spanish));
    mem2_TwoMassPulleySystem._addHtmlPageInfo("us.html", "en_US", "<p>US</p>", "US");
    assertNotNull(mem2_TwoMassPulleySystem._getHtmlPageClassInfo("us.html", LocaleItem.getLocaleItem("en_US")));
    // en_GB does not fall back to en_US: only the exact locale or the default counts.
    assertNull(mem2_TwoMassPulleySystem._getHtmlPageClassInfo("us.html", LocaleItem.getLocaleItem("en_GB")));
  }
}
