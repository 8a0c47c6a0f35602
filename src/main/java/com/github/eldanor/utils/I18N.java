package com.github.eldanor.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

/**
 * Class i18n for multi language translations
 */
public class I18N {
	private static final Locale DEFAULT_LOCALE = Locale.US;

	private final ResourceBundle bundle;
	private final ObjectProperty<Locale> locale = new SimpleObjectProperty<>(DEFAULT_LOCALE);

	public I18N(String bundle) {
		this(ResourceBundle.getBundle(bundle));
	}

	public I18N(String bundle, Locale locale) {
		this(ResourceBundle.getBundle(bundle, locale));
		setLocale(locale);
	}

	public I18N(ResourceBundle bundle) {
		this.bundle = bundle;
		// Changing the locale also replaces the JVM-wide default locale. The listener only fires
		// on an actual change, so the initial US value is never applied to the JVM.
		this.locale.addListener((observable, oldValue, newValue) -> Locale.setDefault(newValue));
	}

	/**
	 * Gets the default locale.
	 *
	 * @return the default locale
	 */
	public Locale getDefaultLocale() {
        return DEFAULT_LOCALE;
    }

	/**
	 * Gets the locale.
	 *
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale.get();
	}

	/**
	 * Sets the locale.
	 *
	 * @param locale
	 *            the new locale
	 */
	public void setLocale(Locale locale) {
		this.locale.set(locale);
	}

	/**
	 * localeProperty.
	 *
	 * @return a {@link javafx.beans.property.ObjectProperty} object.
	 */
	public ObjectProperty<Locale> localeProperty() {
		return locale;
	}

	/**
	 * Gets the string formatted with {@link MessageFormat}.
	 *
	 * @param key
	 *            the key
	 * @param args
	 *            the args
	 * @return the string
	 */
	public String get(final String key, final Object... args) {
		return getMessage(key, args);
	}

	public String getMessage(final String key, final Object... args) {
		// The bundle stays fixed from construction, so a locale change does not reload texts. It
		// does change number and date formatting of the arguments. A missing key throws
		// MissingResourceException.
		return MessageFormat.format(bundle.getString(key), args);
	}

	/**
	 * Gets the resource bundle.
	 *
	 * @return the resource bundle
	 */
	public ResourceBundle getResourceBundle() {
		return bundle;
	}

}
