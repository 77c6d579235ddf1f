package com.obrorix.jbadger.system;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The program's one Logger; every record it logs is also kept in memory as one formatted line,
 * so that the log can be shown, cleared and reported.
 */
public final class AppLog {

    private static final List<String> lines=new ArrayList<String>();
    private static final Logger logger=Logger.getLogger("com.obrorix.jbadger");

    static{
        logger.addHandler(new KeptLineHandler(lines));
    }

    private AppLog(){
    }

    public static Logger getLogger(){
        return logger;
    }

    /**
     * Stand-in: decodes nothing, the string is returned as given.
     */
    public static String unpackString(String packed){
        return packed;
    }

    /**
     * A copy of the kept lines, oldest first.
     */
    public static List<String> getLines(){
        synchronized(lines){
            return new ArrayList<String>(lines);
        }
    }

    public static void clearLines(){
        synchronized(lines){
            lines.clear();
        }
    }

}
