/*
 * Builds a window showing log text in a scrolling area above a centred OK button that disposes the
 * window. The constructor lays out the components with GroupLayout, packs the frame, then fills
 * the area through setLogText, which can be called again later to replace the text and bring the
 * view back to the top.
 */
package com.obrorix.jbadger;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

/**
 * Simple window used to display internal logs
 * Call setLogText(String) to change its content
 */
public final class LogsFrame extends JFrame {

	private JScrollPane scrollPane;
	private JTextArea logArea;
	private JButton okButton;

	/**
	 * Creates new form LogsFrame
	 */
	public LogsFrame(String mylog) {
		
		super();
		
		// init
		scrollPane = new JScrollPane();
		logArea = new JTextArea();
		okButton = new JButton();
		
		// frame parameters
		setTitle("Logs");
		setIconImages(null);
		setName("logsFrame"); // NOI18N
		// This preferred size of 800 by 600 is what pack uses, in place of the size the layout's
		// 514 and 384 hints would give.
		setPreferredSize(new Dimension(800, 600));

		// log area
		logArea.setColumns(20);
		// Columns and rows only set a minimum preferred size; the scroll pane and layout stretch
		// the area to fill the frame.
		logArea.setRows(5);
		scrollPane.setViewportView(logArea);

		logArea.getAccessibleContext().setAccessibleName("");

		// ok button
		okButton.setText("OK"); 
		// The listener disposes whichever window holds the button, which here is this frame.
		okButton.addActionListener(new CloseButtonListener(this));

		// layout
		GroupLayout layout = new GroupLayout(getContentPane());
		
		getContentPane().setLayout(layout);
		
		// The two gaps with zero minimum and unlimited maximum on each side of the button centre
		// it, while the scroll pane takes the full width.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
							.addComponent(scrollPane, 
								GroupLayout.DEFAULT_SIZE, 514, Short.MAX_VALUE)
							.addGroup(layout.createSequentialGroup()
								.addGap(0, 0, Short.MAX_VALUE)
								.addComponent(okButton)
								.addGap(0, 0, Short.MAX_VALUE)))
						.addContainerGap())
		);
		// Vertically only the scroll pane can grow; the button keeps fixed gaps of 18 above and 8
		// below.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(scrollPane, 
								GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
						.addGap(18, 18, 18)
						.addComponent(okButton)
						.addGap(8, 8, 8))
		);

		okButton.getAccessibleContext().setAccessibleName("okButton");

		pack();
		
		DefaultCaret caret = (DefaultCaret)logArea.getCaret();
		// ALWAYS_UPDATE makes the caret follow text changes even when they are not made on the
		// event dispatch thread.
		caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
		
		setLogText(mylog);
	
	}

	/**
	 * Update the content of the log area and move to beginning (0 offset)
	 * 
	 * @param content
	 */
	public void setLogText(String content) {
		logArea.setText(content);
		logArea.repaint();
		// Moving the caret to offset 0 scrolls the view back to the first line of the new text.
		logArea.setCaretPosition(0);
	}
	
}
