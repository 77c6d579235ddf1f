/*
 * A Swing test window that lays out a three-column grid of buttons. Each button is wired through
 * its own listener class back to one method here, and most of those methods ask JBadger's
 * JavaScriptBridge to call a named page function. The badge buttons run a simulated card through
 * the reader before reporting it. Getinfo and Serial send device properties. Standalone flips
 * JBadger.standalone, which decides whether scripts are broadcast or only logged.
 */
package com.obrorix.jbadger;

import com.obrorix.core.model.SmartCard;
import com.obrorix.jbadger.system.AppLog;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Test window: each button sends the page one of its calls
 */
final class MainWindow extends JFrame {

    private JBadger badger;
    private FrenchDateFormat dateFormat;
    private DeviceProperties device;

    MainWindow(JBadger badger) throws UnknownHostException{
        super("JBadger");
        this.badger=badger;
        dateFormat=new FrenchDateFormat(this);
        // MainWindowTest shows these four values reaching the page as modele (terminal name), sn
        // (host name), chipType (os.arch) and systemType (os.name).
        device=new DeviceProperties(this, badger.reader.terminal.getName(), InetAddress.getLocalHost().getHostName(),
                System.getProperty("os.arch"), System.getProperty("os.name"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowClosedListener(this));
        // Zero rows means rows grow as needed: 19 buttons in 3 columns give 7 rows, the last
        // holding only Exit.
        getContentPane().setLayout(new GridLayout(0, 3));
        addButton("Badge 1", new Badge1ButtonListener(this));
        addButton("Badge 2", new Badge2ButtonListener(this));
        addButton("Badge 3", new Badge3ButtonListener(this));
        addButton("BPL", new BplButtonListener(this));
        addButton("BCC", new BccButtonListener(this));
        addButton("BTC", new BtcButtonListener(this));
        addButton("Buffer transaction", new BufferTransactionButtonListener(this));
        addButton("Convert", new ConvertButtonListener(this));
        addButton("BIM", new BimButtonListener(this));
        addButton("EMRB", new EmrbButtonListener(this));
        addButton("EMRB buffer", new EmrbBufferButtonListener(this));
        addButton("UK report", new UkReportButtonListener(this));
        addButton("Getinfo", new GetinfoButtonListener(this));
        addButton("Serial", new SerialButtonListener(this));
        addButton("Standalone", new StandaloneButtonListener(this));
        addButton("Clear log", new ClearLogButtonListener(this));
        addButton("Report", new ReportButtonListener(this));
        addButton("Logs", new LogsButtonListener(this));
        // Exit is the only listener built on the badger rather than on this window.
        addButton("Exit", new ExitListener(badger));
        pack();
    }

    private void addButton(String text,ActionListener listener){
        JButton button=new JButton(text);
        button.addActionListener(listener);
        getContentPane().add(button);
    }

    /**
     * The action command is the button text, so Badge 1 inserts a card whose id is "Badge 1"; the
     * test expects cardRead('Badge 1','Card simulated'). Any exception, including a refused second
     * card, is logged as a warning and no page call is made.
     */
    void roundTripListener(ActionEvent ae){
        try{
            badger.reader.insertCard(new SmartCard(ae.getActionCommand()), 1000);
            SmartCard card=badger.reader.pollCard();
            badger.getBrowserObject().call("cardRead", card.getId(), card.getDescription());
        }catch(Exception ex){
            JBadger.logger.log(Level.WARNING, ex.getMessage());
        }
    }

    void bplListener(ActionEvent ae){
        badger.getBrowserObject().call("bpl");
    }

    void bccListener(ActionEvent ae){
        badger.getBrowserObject().call("bcc");
    }

    void btcListener(ActionEvent ae){
        badger.getBrowserObject().call("btc");
    }

    void bufferTransactionListener(ActionEvent ae){
        badger.getBrowserObject().call("bufferTransaction");
    }

    void computeConvertListener(ActionEvent ae){
        badger.getBrowserObject().call("computeConvert");
    }

    void computeBimListener(ActionEvent ae){
        badger.getBrowserObject().call("computeBim");
    }

    void computeEmrbListener(ActionEvent ae){
        badger.getBrowserObject().call("computeEmrb");
    }

    void emrbBufferListener(ActionEvent ae){
        badger.getBrowserObject().call("emrbBuffer");
    }

    void ukReportListener(ActionEvent ae){
        badger.getBrowserObject().call("ukReport");
    }

    void computeGetinfoListener(ActionEvent ae){
        // Sends the whole property map as the first argument and today's date through
        // FrenchDateFormat, which MainWindowTest expects as a two-digit day, an upper-case French
        // month name and the year.
        badger.getBrowserObject().call("computeGetinfo", device.getProperties(), dateFormat.format(new Date()));
    }

    void serialListener(ActionEvent ae){
        // MainWindowTest expects this sn entry to equal the local host name.
        badger.getBrowserObject().call("serial", device.getProperties().get("sn"));
    }

    void switchStandaloneListener(ActionEvent ae){
        // While true, JBadger.runServerScript logs each script instead of broadcasting it to both
        // servers.
        badger.standalone=!badger.standalone;
        JBadger.logger.log(Level.INFO, "Standalone: {0}", badger.standalone);
    }

    void clearLogListener(ActionEvent ae){
        AppLog.clearLines();
    }

    void reportListener(ActionEvent ae){
        new ErrorReporter(badger).start();
    }

    void logsListener(ActionEvent ae){
        // Shows at most the newest 10000 kept lines, one per text line.
        new LogsFrame(badger.getLog(10000, "\n").toString()).setVisible(true);
    }

    void appWindowClosed(WindowEvent evt){
        // the window is gone: the program ends
        System.exit(0);
    }

}
