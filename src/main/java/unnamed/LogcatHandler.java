/*
 * A java.util.logging Handler that forwards records to Android logcat. publish turns the record's
 * level into a logcat priority and picks a tag, either an override from LogcatConfig.tagOverrides
 * or one derived from the logger name. It appends any stack trace to the message before printing.
 * close and flush have nothing to release and do nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public final void close() {

    }

    @Override
    public final void flush() {

    }

    @Override
    public final void publish(LogRecord record) {
        record.getClass();
        CopyOnWriteArraySet configuredLoggers = LogcatConfig.configuredLoggers;
        String loggerName = record.getLoggerName();
        // A null logger name, and later a null message, throws NullPointerException here.
        loggerName.getClass();
        int levelValue = record.getLevel().intValue();
        Level info = Level.INFO;
        int priority;
        // Levels above INFO, such as WARNING (900) or SEVERE (1000), map to 5, which is Log.WARN.
        // INFO (800) itself maps to 4, Log.INFO. Anything lower, such as FINE, maps to 3,
        // Log.DEBUG.
        if (levelValue > info.intValue()) {
            priority = 5;
        } else if (record.getLevel().intValue() == info.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }
        String message = record.getMessage();
        message.getClass();
        Throwable thrown = record.getThrown();
        String tag = (String) LogcatConfig.tagOverrides.get(loggerName);
        if (tag == null) {
            // Without an override, the tag comes from the first 23 characters of the logger name.
            tag = StringOps.takeFirst(loggerName, 23);
        }
        // Nothing is built or printed unless logcat accepts this tag at this priority.
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
            }
            // Emit one logcat line per message line, split further into chunks of at most 4000 characters
            int length = message.length();
            int start = 0;
            while (start < length) {
                // The search finds the next newline from start; if there is none, the rest of the
                // message forms the last line.
                int lineEnd = StringOps.indexOf(message, '\n', start, 4);
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    // Worked example: a 9000-character line starting at 0 prints [0,4000),
                    // [4000,8000) and then [8000,9000).
                    int chunkEnd = Math.min(lineEnd, start + 4000);
                    Log.println(priority, tag, message.substring(start, chunkEnd));
                    if (chunkEnd >= lineEnd) {
                        // The +1 steps over the newline so it is never printed. An empty line
                        // between two newlines still prints as an empty entry, and a trailing
                        // newline ends the loop.
                        start = chunkEnd + 1;
                        break;
                    }
                    start = chunkEnd;
                }
            }
        }
    }
}
