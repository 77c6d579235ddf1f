package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction600Listener implements ActionListener{

	private MainWindow owner;

	ForwardAction600Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Forwards the click to MainWindow.computeConvertListener with the same event.
		owner.computeConvertListener(ae);
	}

}
