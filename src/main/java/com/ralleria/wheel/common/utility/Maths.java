package com.ralleria.wheel.common.utility;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class Maths {

	/**
	 * Whole number, rounded toward negative infinity, with locale grouping: 1234.9 gives "1,234"
	 * in an English locale, and -1.2 gives "-2".
	 */
	public static String format(Number number) {
		NumberFormat nf = DecimalFormat.getInstance();
		nf.setRoundingMode(RoundingMode.FLOOR);
		nf.setMinimumFractionDigits(0);
		nf.setMaximumFractionDigits(0);
		return nf.format(number);
	}

	/**
	 * Whole number rounded up: 1.01 gives "2", and -1.9 gives "-1".
	 */
	public static String formatPriceUpper(Number number) {
		NumberFormat nf = DecimalFormat.getInstance();
		nf.setRoundingMode(RoundingMode.CEILING);
		nf.setMinimumFractionDigits(0);
		nf.setMaximumFractionDigits(0);
		return nf.format(number);
	}

	public static String formatWeightTwoDecimal(Number number) {
		NumberFormat nf = DecimalFormat.getInstance();
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		return nf.format(number);
	}

	public static String formatTwoDecimal(Number number) {
		NumberFormat nf = DecimalFormat.getInstance();
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		return nf.format(number);
	}

	/**
	 * No grouping separator. Decimal places come from the app country's round digit, always
	 * floored: with 2 digits, 12.349 gives "12.34".
	 */
	public static String formatPrice(Number number) {
		NumberFormat nf = DecimalFormat.getInstance();
		nf.setRoundingMode(RoundingMode.FLOOR);
		nf.setGroupingUsed(false);
		nf.setMinimumFractionDigits(User.getInstance().appCountry.getRoundDigit());
		nf.setMaximumFractionDigits(User.getInstance().appCountry.getRoundDigit());
		return nf.format(number);
	}

	/**
	 * Null or unparseable input gives 0. The result is rounded to 3 places: "1.23456" gives 1.235.
	 */
	public static double parseDouble(String number) {
		double val = 0D;
		try {
			val = Double.parseDouble(number);
		} catch(Exception e) {}
		return round(val, 3);
	}
	/**
	 * Null or unparseable input gives 0. No rounding is applied.
	 */
	public static float parseFloat(String number) {
		float val = 0F;
		try {
			val = Float.parseFloat(number);
		} catch(Exception e) {}
		return val;
	}

	/**
	 * places must be at least 0. value * 10^places must fit in a long, because Math.round
	 * saturates beyond that range.
	 */
	public static double round(double value, int places) {
		if (places < 0) throw new IllegalArgumentException();

		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}
	/**
	 * Nearest quarter: 2.6 gives 2.5, and 2.9 gives 3.0.
	 */
	public static double roundFraction(double val) {
		return Math.round(val * 4) / (double) 4;
	}
	/**
	 * Rounds to the nearest 1/steps, a step count rather than digits: 10 gives tenths, 4
	 * gives quarters, and 0 gives NaN.
	 */
	public static double roundFraction(double val, int steps) {
		return Math.round(val * steps) / (double) steps;
	}
	public static double roundTwo(double val) {
		long factor = (long) Math.pow(10, 2);
		return Math.round(val * factor) / (double) factor;
	}
	/**
	 * Current time in milliseconds. Two calls in the same millisecond return the same value.
	 */
	public static String getUniqueNumber() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * Null input also returns false, because parseInt throws NumberFormatException for it.
	 */
	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
		}
		catch(NumberFormatException e) {
			return false;
		}
		return true;
	}
	/**
	 * Double.parseDouble also accepts "NaN", "Infinity", exponents such as "1e3", surrounding
	 * whitespace and a trailing "d" or "f".
	 */
	public static boolean isNumeric(String strNum) {
		if (strNum == null) {
			return false;
		}
		try {
			double d = Double.parseDouble(strNum);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}
	private String isEmpty(Object o) {
		if(o.toString().isEmpty() && o == null && o.equals("")) {
			return "0";
		}else {
			return String.valueOf(o);
		}
	}

	/**
	 * Date only, in the default locale's medium style; the time of day is dropped.
	 */
	static String formatDate(long milliseconds) {
		Date date = new Date(milliseconds);
		DateFormat formatter = DateFormat.getDateInstance();
		return formatter.format(date);
	}
	/**
	 * Maps ASCII digits to Bengali digits and leaves every other character unchanged: "12:05"
	 * gives "১২:০৫". Null input throws.
	 */
	public static String convertEngToBangla(String str) {
		String str_bangla = "";
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '0') {
				str_bangla = str_bangla + '০';
			} else if (str.charAt(i) == '1') {
				str_bangla = str_bangla + '১';
			} else if (str.charAt(i) == '2') {
				str_bangla = str_bangla + '২';
			} else if (str.charAt(i) == '3') {
				str_bangla = str_bangla + '৩';
			} else if (str.charAt(i) == '4') {
				str_bangla = str_bangla + '৪';
			} else if (str.charAt(i) == '5') {
				str_bangla = str_bangla + '৫';
			} else if (str.charAt(i) == '6') {
				str_bangla = str_bangla + '৬';
			} else if (str.charAt(i) == '7') {
				str_bangla = str_bangla + '৭';
			} else if (str.charAt(i) == '8') {
				str_bangla = str_bangla + '৮';
			} else if (str.charAt(i) == '9') {
				str_bangla = str_bangla + '৯';
			} else {
				str_bangla = str_bangla + str.charAt(i);
			}
		}
		return str_bangla;
	}

	/**
	 * A divisor of zero or less returns 0 instead of dividing. The quotient is truncated toward
	 * zero: 7/2 gives 3, and -7/2 gives -3.
	 */
	public static int dividedByInt(double a, double b) {

		if(b>0)
			return (int) (a/b);
		else
			return 0;

	}
}
