package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Badge3ButtonListener implements ActionListener {

	private MainWindow owner;

	Badge3ButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Same target as Badge1ButtonListener: MainWindow.roundTripListener with the event.
		owner.roundTripListener(ae);
	}

}
