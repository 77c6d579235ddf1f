package com.obrorix.jbadger;

import com.obrorix.core.report.ErrorNotifier;

import java.util.logging.Level;

/**
 * ErrorReporter : sends the log content as an error report,
 * it is ran as a separate thread
 */
final class ErrorReporter extends Thread {

    private JBadger badger;

    ErrorReporter(JBadger badger){
        super();
        this.badger=badger;
    }

    @Override
    public void run() {
        try {
            // errors recovery and formatting
            StringBuilder sb=badger.getLog(10000, "<br/>");
            sb.insert(0, "JBadger détails du log:<br/><br/>");
            // Backslashes and single quotes are escaped so the message can be inserted in a js string.
            String message=sb.toString().replaceAll("\\\\", "\\\\\\\\").replaceAll("'", "\\\\'");

            // wrap the log in an exception without stack trace and hand it to the notifier
            Exception ex=new Exception(message);
            // An empty stack trace keeps this thread's frames out of the report, leaving only the
            // log text.
            ex.setStackTrace(new StackTraceElement[0]);
            ErrorNotifier reporter=new ErrorNotifier(badger.getBrowserObject());

            reporter.report(ex);
        } catch (Exception ex) {
            // Failures are only logged; the reporting thread then ends.
            JBadger.logger.log(Level.SEVERE,"",ex);
        }
    }

}
