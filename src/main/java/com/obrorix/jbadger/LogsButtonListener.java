package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LogsButtonListener implements ActionListener {

	private MainWindow owner;

	LogsButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.logsListener with the same event.
		owner.logsListener(ae);
	}

}
