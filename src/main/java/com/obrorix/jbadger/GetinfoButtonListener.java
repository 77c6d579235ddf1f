/*
 * Forwards each click to MainWindow.computeGetinfoListener with the same event, for the owner
 * window given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GetinfoButtonListener implements ActionListener {

	private MainWindow owner;

	GetinfoButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.computeGetinfoListener(ae);
	}

}
