/*
 * Forwards the windowClosed event, raised after the window is disposed, to
 * MainWindow.appWindowClosed; other window events keep WindowAdapter's empty defaults.
 */
package com.obrorix.jbadger;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowClosedListener extends WindowAdapter {

	private MainWindow owner;

	WindowClosedListener(MainWindow owner){
		this.owner=owner;
	}

	@Override
	public void windowClosed(WindowEvent evt) {
		owner.appWindowClosed(evt);
	}
}
