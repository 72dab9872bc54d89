/*
 * Keeps the chosen weight unit, height unit and mode label in one lazily created instance that
 * every screen reads and writes. It starts with "Kg" and "m" and no mode.
 */
package com.zalbetor.android.healthcalz;

public class UnitsSession {

	private static UnitsSession unitsSession;
    private String mWeight, mHeight, mUnits;

	private UnitsSession() {
		mWeight= "Kg";
        mHeight = "m";
		}

	public static UnitsSession getInstance() {
		return unitsSession == null ? unitsSession = new UnitsSession()
				: unitsSession;
	}
	
	public String getWeight() {
		return mWeight;
	}

	public void setWeight(String weight) {
		this.mWeight = weight;
	}

	public String getHeight() {
		return mHeight;
	}

	public void setHeight(String height) {
		this.mHeight = height;
	}
	public String getUnits() {
		return mUnits;
	}

	public void setUnits(String units) {
		this.mUnits = units;
	}

}
