package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction1200Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction1200Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.ukReportListener with the same event.
		owner.ukReportListener(ae);
	}

}
