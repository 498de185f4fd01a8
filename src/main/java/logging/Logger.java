/*
 * Process-wide logger that forwards messages to a LogDelegate only while enabled. It starts
 * disabled, so nothing is logged until setEnabled(true) is called.
 */
package logging;

import java.util.Locale;

public class Logger {
	/**
	 * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
	 */
	public static volatile Logger instance;
	public final LogDelegate delegate;

	public boolean enabled = false;

	public static Logger getInstance() {
		if(instance == null) {
			synchronized (Logger.class) {
				if(instance == null) {
					instance = new Logger();
				}
			}
		}
		return instance;
	}

	public Logger() {
		this(null);
	}

	public Logger(LogDelegate logDelegate) {
		// A null delegate falls back to LogDelegate.defaultInstance().
		delegate = logDelegate == null ? LogDelegate.defaultInstance() : logDelegate;
	}

	public void logVerbose(String message) {
		if(enabled) {
			delegate.verbose(message);
		}
	}

	public void logVerboseFormatted(String fmt, Object...args) {
		if(enabled) {
			// Formatting runs only when enabled, and uses Locale.ENGLISH so output does not follow
			// the device locale: %.1f of 1.5 gives 1.5, not 1,5.
			delegate.verbose(String.format(Locale.ENGLISH, fmt, args));
		}
	}

	public void logDebug(String message) {
		if(enabled) {
			delegate.debug(message);
		}
	}

	public void logDebugFormatted(String fmt, Object...args) {
		if(enabled) {
			delegate.debug(String.format(Locale.ENGLISH, fmt, args));
		}
	}

	public void logWarning(String message) {
		if(enabled) {
			delegate.warning(message);
		}
	}

	public void logWarningFormatted(String fmt, Object...args) {
		if(enabled) {
			delegate.warning(String.format(Locale.ENGLISH, fmt, args));
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void logError(String message) {
		if(enabled) {
			delegate.error(message);
		}
	}

	public void logErrorFormatted(String fmt, Object...args) {
		if(enabled) {
			delegate.error(String.format(Locale.ENGLISH, fmt, args));
		}
	}
}
