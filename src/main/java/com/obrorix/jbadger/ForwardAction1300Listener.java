package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardAction1300Listener implements ActionListener{

	private MainWindow owner;

	ForwardAction1300Listener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae){
		// Forwards the click to MainWindow.switchStandaloneListener with the same event.
		owner.switchStandaloneListener(ae);
	}
}
