/*
 * Acts as a JSObject by turning requests into script text that JBadger.runServerScript executes.
 * call builds a function-call string from its arguments and eval passes a script through; both
 * return Boolean true once runServerScript returns. Member and slot access throw
 * UnsupportedOperationException.
 */
package com.obrorix.jbadger;

import netscape.javascript.JSObject;

final class JavaScriptBridge extends JSObject {

    private JBadger badger;

    JavaScriptBridge(JBadger badger){
        super();
        this.badger=badger;
    }

    @Override
    public final Object call(String methodName, Object... args) {
        // Example: call("f", "it's", null) builds f('it\'s',null), and call("f") with no arguments
        // builds f().
        String script = methodName + "(";
        for(Object arg: args){
            if(arg != null){
                // backslashes and single quotes are escaped so the param can be inserted safely in a js string
                script += "'"+arg.toString().replaceAll("\\\\","\\\\\\\\").replaceAll("'","\\\\'")+"',";
            }else{
                script+="null,";
            }
        }
        // Drops the comma left after the last argument; with no arguments there is none to drop.
        if(script.endsWith(",")){
            script=script.substring(0,script.length()-1);
        }
        script+=")";
        return runScript(script);
    }

    @Override
    public final Object eval(String string) {
        return runScript(string);
    }

    @Override
    public final Object getMember(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final void setMember(String string, Object o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final void removeMember(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final Object getSlot(int i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final void setSlot(int i, Object o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The result is always true, so callers cannot read a script's own return value through call
     * or eval.
     */
    private boolean runScript(String string) {
        badger.runServerScript(string);
        return true;
    }

}
