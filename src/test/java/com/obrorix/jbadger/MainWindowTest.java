/*
 * Drives MainWindow through its buttons against a badger started by RunningBadgerTest, with a
 * PageClient connected to the ws server on 31674. Each test checks the scripts the page receives
 * or the lines the log holds. Clicks run on the Swing event thread and block until the listener
 * returns. Scripts arrive asynchronously, so page.next waits with a timeout. find walks the
 * component tree depth-first for the first component of a type and, for buttons, a label.
 */
package com.obrorix.jbadger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obrorix.jbadger.system.AppLog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.net.InetAddress;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * The test window's buttons, clicked with a page connected. The windows are not disposed:
 * closing MainWindow ends the program.
 */
public class MainWindowTest extends RunningBadgerTest {

    private MainWindow window;
    private PageClient page;

    @Before
    public void openWindow() throws Exception{
        window=new MainWindow(badger);
        // connect returns only once the server lists the connection, so the very first broadcast
        // reaches this page.
        page=PageClient.connect(badger.localServer, "ws://localhost:31674", null);
    }

    @Test
    public void badgesAreReadOneAtATime() throws Exception{
        click(window, "Badge 1");
        assertEquals("cardRead('Badge 1','Card simulated')", page.next(5000));
        click(window, "Badge 2");
        // The first card is still in the reader, so the second insert is refused with a logged
        // warning and nothing is sent.
        assertTrue(log().contains("WARNING Already a card!"));
        // After 1200 ms, just past the 1000 that roundTripListener passes to insertCard, the test
        // expects no card left to poll and no script queued.
        Thread.sleep(1200);
        assertNull(badger.reader.pollCard());
        assertNull(page.next(0));
        click(window, "Badge 2");
        assertEquals("cardRead('Badge 2','Card simulated')", page.next(5000));
        Thread.sleep(1200);
        click(window, "Badge 3");
        assertEquals("cardRead('Badge 3','Card simulated')", page.next(5000));
    }

    @Test
    public void buttonsCallTheirPageFunctions() throws Exception{
        // Each pair is a button label and the exact script expected; calls without arguments
        // render as name().
        String[][] calls={{"BPL", "bpl()"}, {"BCC", "bcc()"}, {"BTC", "btc()"},
            {"Buffer transaction", "bufferTransaction()"}, {"Convert", "computeConvert()"},
            {"BIM", "computeBim()"}, {"EMRB", "computeEmrb()"}, {"EMRB buffer", "emrbBuffer()"},
            {"UK report", "ukReport()"}};
        for(String[] call:calls){
            click(window, call[0]);
            assertEquals(call[1], page.next(5000));
        }
    }

    @Test
    public void getinfoAndSerialSendTheDevice() throws Exception{
        // Checks the format on a fixed day before comparing the real call against today's date.
        assertEquals("05 MARS 2026", new FrenchDateFormat(window).format(new GregorianCalendar(2026, 2, 5).getTime()));
        String host=InetAddress.getLocalHost().getHostName();
        click(window, "Getinfo");
        String getinfo=page.next(5000);
        assertTrue(getinfo, getinfo.startsWith("computeGetinfo('{"));
        assertTrue(getinfo, getinfo.endsWith("}','"+new FrenchDateFormat(window).format(new Date())+"')"));
        assertTrue(getinfo, getinfo.contains("modele=Card simulator"));
        assertTrue(getinfo, getinfo.contains("sn="+host));
        assertTrue(getinfo, getinfo.contains("chipType="+System.getProperty("os.arch")));
        assertTrue(getinfo, getinfo.contains("systemType="+System.getProperty("os.name")));
        click(window, "Serial");
        assertEquals("serial('"+host+"')", page.next(5000));
    }

    @Test
    public void standaloneSendsCallsToTheLogUntilClickedAgain() throws Exception{
        // With standalone on, BPL goes only to the log and the page gets nothing within 500 ms; a
        // second click switches broadcasting back on.
        click(window, "Standalone");
        click(window, "BPL");
        assertNull(page.next(500));
        assertTrue(log().contains("bpl()"));
        click(window, "Standalone");
        click(window, "BCC");
        assertEquals("bcc()", page.next(5000));
    }

    @Test
    public void clearLogEmptiesTheLog() throws Exception{
        JBadger.logger.log(Level.INFO, "to be cleared");
        click(window, "Clear log");
        // With no kept lines, getLog builds an empty string.
        assertEquals("", log());
    }

    @Test
    public void logsOpensTheLogUntilOk() throws Exception{
        JBadger.logger.log(Level.INFO, "shown line");
        click(window, "Logs");
        LogsFrame logs=null;
        // Scans every open frame; the isDisplayable check skips LogsFrames already disposed by OK
        // in earlier runs.
        for(Frame frame:Frame.getFrames()){
            if(frame instanceof LogsFrame&&frame.isDisplayable()){
                logs=(LogsFrame)frame;
            }
        }
        assertTrue(logs.isVisible());
        // With null text, find takes the first JTextArea and never casts it to a button.
        assertTrue(((JTextArea)find(logs, JTextArea.class, null)).getText().contains("shown line"));
        click(logs, "OK");
        // OK is expected to dispose the frame, so it is no longer displayable.
        assertFalse(logs.isDisplayable());
    }

    @Test
    public void reportSendsTheEscapedLog() throws Exception{
        AppLog.clearLines();
        JBadger.logger.log(Level.INFO, "it's C:\\dir");
        click(window, "Report");
        String report=page.next(5000);
        assertTrue(report, report.startsWith("reportError('JBadger détails du log:<br/><br/>"));
        // In the script, the quote becomes \' and the single backslash becomes \\, so the log text
        // it's C:\dir arrives as it\'s C:\\dir.
        assertTrue(report, report.endsWith("INFO it\\'s C:\\\\dir')"));
        // one JavaScript string literal: every quote and backslash inside it is escaped
        assertTrue(report, report.matches("reportError\\('([^'\\\\]|\\\\.)*'\\)"));
    }

    /**
     * Clicks on the event thread, as a user's click runs.
     */
    private static void click(Container window,String text) throws Exception{
        // invokeAndWait returns after doClick has run the listener, so assertions see its effects.
        SwingUtilities.invokeAndWait(new Click((AbstractButton)find(window, AbstractButton.class, text)));
    }

    private static final class Click implements Runnable {

        private final AbstractButton button;

        Click(AbstractButton button){
            this.button=button;
        }

        @Override
        public void run() {
            button.doClick();
        }

    }

    private static Component find(Container container,Class<?> type,String text){
        for(Component component:container.getComponents()){
            // Short-circuit keeps the cast to AbstractButton for calls that pass a label, which
            // all ask for AbstractButton.
            if(type.isInstance(component)&&(text==null||text.equals(((AbstractButton)component).getText()))){
                return component;
            }
            // Buttons are Containers too, so the walk descends into every component in order and
            // returns the first match found.
            if(component instanceof Container){
                Component found=find((Container)component, type, text);
                if(found!=null){
                    return found;
                }
            }
        }
        return null;
    }

}
