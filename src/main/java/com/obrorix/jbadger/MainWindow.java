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
        device=new DeviceProperties(this, badger.reader.terminal.getName(), InetAddress.getLocalHost().getHostName(),
                System.getProperty("os.arch"), System.getProperty("os.name"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowClosedListener(this));
        getContentPane().setLayout(new GridLayout(0, 3));
        addButton("Badge 1", new ForwardAction100Listener(this));
        addButton("Badge 2", new ForwardAction100ListenerB(this));
        addButton("Badge 3", new ForwardAction100ListenerC(this));
        addButton("BPL", new ForwardAction200Listener(this));
        addButton("BCC", new ForwardAction300Listener(this));
        addButton("BTC", new ForwardAction400Listener(this));
        addButton("Buffer transaction", new ForwardAction500Listener(this));
        addButton("Convert", new ForwardAction600Listener(this));
        addButton("BIM", new ForwardAction700Listener(this));
        addButton("EMRB", new ForwardAction800Listener(this));
        addButton("EMRB buffer", new ForwardAction1000Listener(this));
        addButton("UK report", new ForwardAction1200Listener(this));
        addButton("Getinfo", new ForwardAction900Listener(this));
        addButton("Serial", new ForwardAction1100Listener(this));
        addButton("Standalone", new ForwardAction1300Listener(this));
        addButton("Clear log", new ForwardAction1400Listener(this));
        addButton("Report", new ForwardAction1500Listener(this));
        addButton("Logs", new ForwardAction1600Listener(this));
        addButton("Exit", new ExitListener(badger));
        pack();
    }

    private void addButton(String text,ActionListener listener){
        JButton button=new JButton(text);
        button.addActionListener(listener);
        getContentPane().add(button);
    }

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
        badger.getBrowserObject().call("computeGetinfo", device.getProperties(), dateFormat.format(new Date()));
    }

    void serialListener(ActionEvent ae){
        badger.getBrowserObject().call("serial", device.getProperties().get("sn"));
    }

    void switchStandaloneListener(ActionEvent ae){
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
        new LogsFrame(badger.getLog(10000, "\n").toString()).setVisible(true);
    }

    void appWindowClosed(WindowEvent evt){
        // the window is gone: the program ends
        System.exit(0);
    }

}
