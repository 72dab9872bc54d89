package com.zalbetor.android.healthcalz.constants;

/*
 * Constants used in CaloriesCal
 */
public class AppConstants {
	
	/**
	 * All four unit labels hold the same text but are separate fields.
	 */
	public static final CharSequence SBP_MMHG = "mmHg";
	public static final CharSequence DBP_MMHG = "mmHg";
	public static final CharSequence MAP_MMHG = "mmHg";
	public static final CharSequence PP_MMHG = "mmHg";
	// /<-------Alert Dialog--------->
	public static final String EDIT_VALIDATE_MAP = "Enter Valid Systolic BP and Diastolic BP";
	/**
	 * This is dialog text, not the MAP identifier, which is MAP_ID.
	 */
	public static final CharSequence MAP = "Please enter values in all calculation cells except for the those you wish to calculate";
	public static final String EDIT_VALIDATELDL = "Enter Valid Total Cholesterol,HDL and Triglycerides";
	/**
	 * The 160 in this message matches LDLCHOLESTEROL_VALUE_160. Change both together.
	 */
	public static final String RANGE = "Calculated LDL should be lessthan 160";
	public static final String KEY = "ok";
	
	// <--------Alert Dialog over ------>
	// ldl alert dialog
	public static final String UNITACTIVITY = "unit";
	public static final String UNIT_ID = "unit_id";
	public static final String LBS = "Lbs";
	public static final String KG = "Kg";
	/**
	 * The leading space is part of the value and shows wherever the value is appended. Equality
	 * checks must include it.
	 */
	public static final String METRIC = " Metric";
	public static final String ENGLISH = " English";
	public static final String LDL = "ldl";

	// Id for Calorie
	public static final String CALORIE = "Calorie";
	public static final int CALORIE_0 = 0;
	// Id for Body mass index
	public static final String BMI = "bmi";
	// Id for HWR
	public static final String HWR = "hwr";
	// Id for MAP
	public static final String MAP_ID = "map";
	// Id for Body Surface Area
	public static final String BSA = "bsa";
	// Id for Basel Energy Expenditure
	public static final String BEE = "bee";
	// Id for About us
	public static final String ABOUTUS = "about";
	public static final CharSequence MSG = " Systolic pressure must be greater than diastolic pressure!";
	// Id for Value
	public static final String VALUE = "Calories";
	// Id for No.of servings
	public static double value = 0.0;
	// Id for Home
	public static final int HOME_BUTTON_ID = 101;
	// Id for Notes
	public static final int NOTES_BUTTON_ID = 100;
	// Id for References
	public static final int REFERENCES_BUTTON = 102;
	// Id for Aboutus
	public static final int ABOUTUS_BUTTON = 103;
	// Url for Calorie Calculator notes
	public static final String NOTES_URL_CALORIE = "file:///android_asset/calorie.html";
	// Url for Body Mass Index Calculator notes
	public static final String NOTES_URL_BMI = "file:///android_asset/bmi.html";
	// Url for HWR Calculator notes
	public static final String NOTES_URL_HWR = "file:///android_asset/hwr.html";
	// Url for Mean Arterial Pressure Calculator notes
	public static final String NOTES_URL_MAP = "file:///android_asset/map.html";
	// Url for Body Surface Area Calculator notes
	public static final String NOTES_URL_BSA = "file:///android_asset/bsa.html";
	// Url for Basel Energy Energy Calculator notes
	public static final String NOTES__URL_BEE = "file:///android_asset/bee.html";
	// Url for About us Calculator notes
	public static final String NOTES_URL_ABOUTUS = "file:///android_asset/aboutUs.html";
	// Url for LDL Calculator notes
	public static final String NOTES_URL_LDL = "file:///android_asset/ldl.html";
	// Title for Calorie Caculator
	public static final String CALCULATE_TITLE = "Total Calorie Consumption";
	// Dash for Height, body mass index
	public static final String DASH = "--";
	// Title for Body Mass Index Calculator
	public static final String BMI_TITLE = "BMI calculator";
	// Title for Body Surface Area Calculator
	public static final String BSA_TITLE = "BSA calculator";
	// Title for Basel Energy Energy Calculator
	public static final String BEE_TITLE = "Basal Energy Expenditure";
	// Notes about Body Mass Index
	public static final String BMI_RANGE = "Weight is less than 150kg and height is less than 10ft";
	// Metric Extreme Heat Consumption
	public static final int EXTREMEHEAT_VALUE = 1;

	// Metric Warm Consumption
	public static final double NORMALLYWARM_VALUE = 0.75;

	// Metric Cool Consumption
	public static final double NORMALLYCOOL_VALUE = 0.65;

	// Metric Cold Consumption
	public static final double EXTREMECOLD_VALUE = 0.55;

	// Notes About Basel Energy expenditure
	public static final String BEE_RANGE = "Weight should be less than 150kg,height less than 10ft and age less than 120years";

	// alert dialog for response ok.in calorie calc.
	public static final String CALCULATE_DIALOGBUTTON = "ok";

	// body mass index Calculator messages
	public static final String BMI_ENGLISH_RANGE = "Weight is less than 300lbs and height is less than 120inch";
	// For Empty Editing Value
	public static final String EDIT_VALIDATE_HWRC = "Enter Your Valid Body Weight";
	// For Empty Editing Value
	public static final String EDIT_VALIDATE_BEE = "Enter Valid Weight,Height and Years";
	public static final String EDIT_VALIDATEBE = "please enter the values";

	// Databasename
	public static final String DATABASENAME = "Calorie.sqlite";
	// Path of DataBase
	public static final String DATABASEPATH = "/data/data/com.zalbetor.android.healthcalz/databases/";

	public static final String ERROR_COPYDATABASE = "Error copying database";

	// Query to get a category value.
	public static final String QUERY_GETCATVALUE = "SELECT categories FROM categories ORDER BY categories";

	// Normal, Over Weight, Obese for body mass index
	public static final String BODY_NORMALWEIGHT = "Normalweight";
	public static final String BODY_OVERWEIGHT = "Overweight";
	public static final String BODY_MODERATE_OBESITY = "Moderate Obesity";
	public static final String BODY_MASSIVE = "Morbid or Massive Obesity";
	public static final String BODY_MODERATEUNDERWEIGHT = "Underweight";
	public static final String BODY_SEVEREUNDERWEIGHT = "Severely Underweight";
	public static final String BODY_SEVERE_OBESITY = "Severe Obesity";

	// Input list for Calorie Caulator
	public static final String SERVES = "Serves";

	/**
	 * No space follows the colon, so an appended value sits right against it: "BMI is :" + 22.5
	 * gives "BMI is :22.5".
	 */
	public static final String BMI_RESULT = "BMI is :";
	public static final String BSA_RESULT = "BSA is :";
	public static final String BEE_RESULT = "Your B.E.E is:";
	/**
	 * Calculator numbers 1 to 6, one per calculator. Each must stay distinct.
	 */
	public static final int BMI_1 = 1;
	public static final int BSA_2 = 2;
	public static final int BEE_3 = 3;
	public static final int MAP_4 = 4;
	public static final int HWR_5 = 5;
	public static final int LDL_6 = 6;
	// For Empty Editing Value
	public static final String EDIT_VALIDATE = "Enter Valid Weight and Height";
	public static final String COPYRIGHT = "\u00a92011-2012 Example Vendor";
	public static final String NUMBERS = "No.";
	public static final String FOODITEM = "Food Item";
	/**
	 * Column headings in display order: No., Food Item, Serves, Calories. The array reference is
	 * final, but its elements can still be reassigned.
	 */
	public static final String[] textValue = { NUMBERS, FOODITEM, SERVES, VALUE };
	public static final String AGE_YEARS = "Years";
	public static final String WEIGHT_LBS = "Lbs";
	public static final String WEIGHT_KG = "Kg";
	public static final String HEIGHT_CM = "cm";
	public static final String HEIGHT_INCH = "Inch";
	public static final String HEIGHT_MTR = "m";
	public static final String HEIGHT_FT = "Ft";
	// Text Views on Food
	public static final String CATEGORY = "Select Category";
	public static final String FOOD = "Select Food";

	// Validating the edit text fields.
	public static final String VALIDATE_NOSERVING = "Please Enter No. of Servings(>0) Select Category and Select food";
	public static final String DB_EXCEPTION = "Exception";
	// Delete Row
	public static final String DELETE_TITLE = "Delete row no.";
	public static final String DELETE_MSG = "Do you want to delete?";

	// Delete
	public static final String POSITIVEBUTTON_DELETE = "Yes";
	public static final String NEGATIVEBUTTON_DELETE = "No";
	public static final String NUMBER_EXCEPTION = "NumberException";
	public static final String ERROR_CREATEDATABASE = "Unable to create database";
	/**
	 * Multiplying by 1000.0 moves the decimal point three places, e.g. 1.2345 * 1000.0 = 1234.5.
	 * DECIMAL_TWOPLACE does the same with two places, giving 123.45.
	 */
	public static final double DECIMAL_THREEPLACE = 1000.0;
	public static final double DECIMAL_TWOPLACE = 100.0;

	// HWR Constants
	public static final double HWRCONSTANT1 = 0.0295735;
	public static final double HWRCONSTANT2 = 0.125;
	// LDL Cholestrol Contants
	public static final int LDLCHOLESTEROL_VALUE_40 = 40;
	/**
	 * The thresholds rise strictly from 40 through 160. Keep that order if one of them is changed.
	 */
	public static final int LDLCHOLESTEROL_VALUE_70 = 70;
	public static final int LDLCHOLESTEROL_VALUE_100 = 100;
	public static final int LDLCHOLESTEROL_VALUE_130 = 130;
	public static final int LDLCHOLESTEROL_VALUE_160 = 160;
	public static final String OTHERS = " Others";
	// Text View (LDL Cholestrol)
	public static final String LOWHDLCHOLESTEROL = "Low HDL Cholesterol";
	// Extreme Hot,Warm,Cool and Cold
	public static final String EXTREME_HEAT = "Extreme Heat";
	public static final String WARM = "Normally Warm Environment";
	public static final String COOL = "Normally Cool Environment";
	public static final String COLD = "Extreme Cold";
	// BEE Constants
	public static final double BEE_CONSTANT1 = 66.5;
	/**
	 * Same value as BEE_CONSTANT1 but held separately, so changing one does not change the other.
	 */
	public static final double BEE_CONSTANT9 = 66.5;
	public static final double BEE_CONSTANT5 = 655.1;
	public static final double BEE_CONSTANT6 = 9.563;
	public static final double BEE_CONSTANT7 = 1.85;
	public static final double BEE_CONSTANT8 = 4.676;
	public static final double BEE_CONSTANTS2 = 13.75;
	public static final double BEE_CONSTANTS3 = 5.003;
	public static final double BEE_CONSTANTS4 = 6.775;
	/**
	 * An int, so an int divided by it truncates: 7000 / 3600 is 1, while 7000.0 / 3600 is about
	 * 1.944.
	 */
	public static final int BSA_CONSTANT = 3600;
}
