/*
 * Prints one greeting three times: with the default locale, after setLocale switches it (a
 * listener reports old and new locale), and from an I18N built for German.
 */
package com.github.eldanor.utils;

import java.util.Locale;

/**
 * Example: greets the name given as first argument, before and after a locale change, and from the German bundle.
 */
public class Example {

	public static void main(String[] args) {
		I18N i18n = new I18N("messages");
		// At least one argument is needed; without it, args[0] throws before anything is printed.
		System.out.println(i18n.get("greeting", args[0], 1234.5));
		i18n.localeProperty().addListener((observable, oldValue, newValue) -> System.out.println("Locale: " + oldValue + " -> " + newValue));
		i18n.setLocale(Locale.GERMANY);
		System.out.println(i18n.get("greeting", args[0], 1234.5));
		System.out.println(new I18N("messages", Locale.GERMAN).get("greeting", args[0], 1234.5));
	}
}
