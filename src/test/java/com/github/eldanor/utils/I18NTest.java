/*
 * Checks I18N on the test bundle messages, built by base name, by base name plus locale, or from a
 * caller's bundle, and what a later locale switch changes. Tests that may alter the JVM default
 * locale restore it in finally.
 */
package com.github.eldanor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * Tests of {@link I18N} on the bundle "messages" of the test resources.
 */
public class I18NTest {
	/**
	 * Expected German text for Ann and 3; a single digit has no grouping or decimal separator, so
	 * it reads the same in any locale.
	 */
	private static final String GERMAN_TEXT = "Hallo Ann, du hast 3 neue Nachrichten.";

	@Test
	public void formatsMessagesOfBundleLoadedByBaseName() {
		I18N i18n = new I18N("messages");
		assertEquals("Hello Ann, you have 3 new messages.", i18n.get("greeting", "Ann", 3));
		assertEquals("Hello Ann, you have 3 new messages.", i18n.getMessage("greeting", "Ann", 3));
	}

	@Test
	public void loadsTextsAndFormatsNumbersOfGivenLocale() {
		Locale jvmLocale = Locale.getDefault();
		try {
			I18N i18n = new I18N("messages", Locale.GERMAN);
			assertEquals(Locale.GERMAN, i18n.getLocale());
			assertEquals("Hallo Ann, du hast 1.234,5 neue Nachrichten.", i18n.get("greeting", "Ann", 1234.5));
		} finally {
			Locale.setDefault(jvmLocale);
		}
	}

	@Test
	public void usesBundleOfCaller() {
		ResourceBundle bundle = ResourceBundle.getBundle("messages", Locale.GERMAN);
		I18N i18n = new I18N(bundle);
		assertEquals(GERMAN_TEXT, i18n.get("greeting", "Ann", 3));
		// The same instance, not just an equal bundle, must come back.
		assertSame(bundle, i18n.getResourceBundle());
	}

	@Test
	public void switchingLocaleNotifiesAndFormatsArgumentsButKeepsTexts() {
		Locale jvmLocale = Locale.getDefault();
		try {
			I18N i18n = new I18N("messages");
			AtomicReference<Locale> told = new AtomicReference<>();
			i18n.localeProperty().addListener((observable, oldValue, newValue) -> told.set(newValue));
			i18n.setLocale(Locale.GERMANY);
			assertEquals(Locale.GERMANY, told.get());
			assertEquals(Locale.GERMANY, i18n.getLocale());
			// setLocale also changes the JVM default locale, which is why the finally block
			// restores it.
			assertEquals(Locale.GERMANY, Locale.getDefault());
			// The text stays English while 1234.5 is formatted the German way as 1.234,5: the
			// switch reaches argument formatting but not the loaded texts.
			assertEquals("Hello Ann, you have 1.234,5 new messages.", i18n.get("greeting", "Ann", 1234.5));
		} finally {
			Locale.setDefault(jvmLocale);
		}
	}

	@Test(expected = MissingResourceException.class)
	public void missingKeyThrows() {
		new I18N("messages").get("missing");
	}
}
