/*
 * Forwards each click to MainWindow.ukReportListener with the same event, for the owner window
 * given at construction.
 */
package com.obrorix.jbadger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UkReportButtonListener implements ActionListener {

	private MainWindow owner;

	UkReportButtonListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.ukReportListener(ae);
	}

}
