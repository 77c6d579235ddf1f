package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction1400Listener implements ActionListener{

	private MainWindow owner;

	ForwardAction1400Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae){
		// Forwards the click to MainWindow.clearLogListener with the same event.
		owner.clearLogListener(ae);
	}
}
