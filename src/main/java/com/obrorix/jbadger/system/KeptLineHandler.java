/*
 * Turns each log record into one line of the form yyyy-MM-dd HH:mm:ss, level and message, and
 * appends it to the list AppLog shares with it.
 */
package com.obrorix.jbadger.system;

import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Keeps each record as one formatted line: time, level, message and the error if any.
 */
final class KeptLineHandler extends Handler {

    private List<String> lines;

    KeptLineHandler(List<String> lines){
        this.lines=lines;
        setFormatter(new SimpleFormatter());
    }

    @Override
    public void publish(LogRecord record) {
        // formatMessage fills {0} placeholders, so "Standalone: {0}" with true becomes
        // "Standalone: true".
        String line=String.format("%1$tF %1$tT %2$s %3$s", new Date(record.getMillis()), record.getLevel(), getFormatter().formatMessage(record));
        if(record.getThrown()!=null){
            line+=" "+record.getThrown();
        }
        // Locks the same list object that AppLog.getLines and clearLines lock.
        synchronized(lines){
            lines.add(line);
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

}
