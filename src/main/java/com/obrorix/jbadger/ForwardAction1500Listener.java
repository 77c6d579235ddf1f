package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction1500Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction1500Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.reportListener with the same event.
		owner.reportListener(ae);
	}
}
