/*
 * Formats a Date as two-digit day, French month abbreviation and four-digit year; parsing is not
 * supported and throws.
 */
package com.obrorix.jbadger;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Date;

/**
 * French formatting for dates
 */
final class FrenchDateFormat extends DateFormat {

	private MainWindow owner;

	FrenchDateFormat(MainWindow owner) {
		super();
		this.owner = owner;
	}
	/**
	 * Indexed by Date.getMonth, which runs from 0 for January to 11 for December.
	 */
	private String[] monthNames={"JAN", "FEV", "MARS", "AVR", "MAI", "JUIN", 
				   "JUIL", "AOUT", "SEPT", "OCT", "NOV", "DEC"};

	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
		// Ignores toAppendTo and fieldPosition and returns a new buffer; day 5 with getMonth 2
		// gives "05 MARS" followed by getYear plus 1900.
		return new StringBuffer(String.format("%02d %s %d", date.getDate(),monthNames[date.getMonth()],date.getYear()+1900));
	}

	@Override
	public Date parse(String source, ParsePosition pos) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

}
