/*
 * Forwards each click to MainWindow.reportListener with the same event, for the owner window given
 * at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportButtonListener implements ActionListener {

	private MainWindow owner;

	ReportButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.reportListener(ae);
	}
}
