package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction900Listener implements ActionListener {

	private MainWindow owner;

	ForwardAction900Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.computeGetinfoListener with the same event.
		owner.computeGetinfoListener(ae);
	}

}
