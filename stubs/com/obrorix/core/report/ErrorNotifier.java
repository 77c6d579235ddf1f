/*
 * Stand-in for the maker's core library (com.obrorix.core), which can't be had here:
 * only the members JBadger calls.
 */
package com.obrorix.core.report;

import netscape.javascript.JSObject;

public class ErrorNotifier {

    private JSObject window;

    public ErrorNotifier(JSObject window){
        this.window=window;
    }

    /**
     * Shows the error on the page; the caller has already escaped the message for a JavaScript string.
     */
    public void report(Exception ex){
        window.eval("reportError('"+ex.getMessage()+"')");
    }

}
