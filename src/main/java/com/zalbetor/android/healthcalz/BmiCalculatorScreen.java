/*
 * Computes body mass index live as the user types weight and height, and shows the value with a
 * coloured category label. Each edit of either field goes through a TextWatcher to
 * executionMethod. That method filters out blank or lone-dot input and otherwise calls
 * metricCalculator. metricCalculator reads the unit names held in the shared UnitsSession
 * singleton, converts other units to kilograms and centimetres, and writes the result views.
 * createScreen fixes the call order: the base screen first, then this layout, then the view
 * lookups and listeners that depend on it.
 */
package com.zalbetor.android.healthcalz;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class BmiCalculatorScreen extends BaseActivity implements View.OnClickListener {

    private EditText weight;
    private EditText height;
    private TextView bmiResult;
    private TextView typeBMI;
    /**
     * Hold the weight in kilograms and the height in centimetres once metricCalculator has parsed
     * and converted the input; the BMI formula relies on those units.
     */
    private float mWeight;
    private float mHeight;
    /**
     * Unrounded BMI; only a rounded copy is displayed.
     */
    private float bmiValue;
    private TextView mTxtBmiWeight;
    private TextView mTxtBmiHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void createScreen() {
        super.createScreen();
        // The child layout must be added before drawScreenComponents, because its findViewById
        // calls look up views inside that layout.
        drawSpecificLayout();
        drawScreenComponents();

    }

    /**
     * Reads both fields, brings them to kilograms and centimetres, and writes the rounded BMI and
     * its category label. It is reached through executionMethod, which keeps empty and lone-dot
     * text away from the parse calls.
     */
    public void metricCalculator() {
        String weight_String = weight.getText().toString();

        if (UnitsSession.getInstance().getWeight() != "Kg") {
            // If parsing fails, "--" is shown and nothing is converted.
            try {
                mWeight = Float.parseFloat(weight_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
                bmiResult.setText("--");
                typeBMI.setText("--");
                return;
            }
            // The parsed number and the session's weight unit go to ConverterUtility.getKg, and
            // its result is used as kilograms in the formula below.
            mWeight = ConverterUtility.getKg(UnitsSession.getInstance().getWeight(),
                    mWeight);

        }

        else {
            try {
                mWeight = Float.parseFloat(weight_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
            }
        }
        String height_String = height.getText().toString();
        if (UnitsSession.getInstance().getHeight() != "cm") {
            try {
                // As with weight, a parse failure shows "--" before any conversion.
                mHeight = Float.parseFloat(height_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
                bmiResult.setText("--");
                typeBMI.setText("--");
                return;
            }
            // Likewise, ConverterUtility.getCm supplies the centimetre value that is divided by
            // 100 below.
            mHeight = ConverterUtility.getCm(UnitsSession.getInstance().getHeight(),
                    mHeight);

        }

        else {
            try {
                mHeight = Float.parseFloat(height_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
            }
        }

        // BMI is kilograms over metres squared: for 70 kg and 175 cm, 1.75 squared is 3.0625, and
        // 70 / 3.0625 is about 22.86.
        float heightInMeter = mHeight / 100;
        bmiValue = mWeight / (heightInMeter * heightInMeter);
        // Rounds by scaling with AppConstants.DECIMAL_TWOPLACE, rounding to a whole number and
        // scaling back.
        float bmiValueRound = (float) (Math.round(bmiValue * AppConstants.DECIMAL_TWOPLACE)
                / AppConstants.DECIMAL_TWOPLACE);

        // The bands are disjoint, so at most one of these branches runs. A value exactly on a
        // limit falls in the lower band: 18.5 is Underweight, 25 Normalweight, 30 Overweight, 35
        // Moderate Obesity and 40 Severe Obesity. The 22.86 example lands in the green
        // Normalweight band.
        if (bmiValueRound < 16) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setTextColor(Color.parseColor("#393939"));
            typeBMI.setText("Severely Underweight");

        }

        if (bmiValueRound >= 16 && bmiValueRound <= 18.5) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setTextColor(Color.parseColor("#393939"));
            typeBMI.setText("Underweight");
        }

        if (bmiValueRound > 18.5 && bmiValueRound <= 25) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setText("Normalweight");
            typeBMI.setTextColor(Color.parseColor("#009f00"));
        }

        if (bmiValueRound > 25 && bmiValueRound <= 30) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setTextColor(Color.parseColor("#fc6b00"));
            typeBMI.setText("Overweight");
        }
        if (bmiValueRound > 30 && bmiValueRound <= 35) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setTextColor(Color.parseColor("#FF0000"));
            typeBMI.setText("Moderate Obesity");
        }
        if (bmiValueRound > 35 && bmiValueRound <= 40) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setTextColor(Color.parseColor("#FF0000"));
            typeBMI.setText("Severe Obesity");
        }
        if (bmiValueRound > 40) {
            bmiResult.setText(String.valueOf(bmiValueRound));
            typeBMI.setTextColor(Color.parseColor("#FF0000"));
            typeBMI.setText("Morbid or Massive Obesity");
        }

    }

    /**
     * No-op; list clicks have no effect on this screen.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {


    }

    public void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    public void drawSpecificLayout() {

        setScreenTitle(getString(R.string.bmiheadline));
        mParentLinearLayout.addView(inflateChildLayout(R.layout.bmicalculator_screen));

    }

    @Override
    public void drawScreenComponents() {

        // These views come from the bmicalculator_screen layout added in drawSpecificLayout.
        weight = (EditText) findViewById(R.id.edittxt_weight_bmi);
        height = (EditText) findViewById(R.id.edittxt_height_bmi);
        this.bmiResult = (TextView) findViewById(R.id.textview_bmiResult);
        typeBMI = (TextView) findViewById(R.id.txt_bmi_type);
        mTxtBmiHeight = (TextView) findViewById(R.id.bmi_txt_weight_ft);
        mTxtBmiWeight = (TextView) findViewById(R.id.bmi_txt_weight_kg);

        // The decimal number keyboard still lets a lone "." through, which executionMethod screens
        // out.
        weight.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        height.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        mMeasurementNotes.setVisibility(View.VISIBLE);
        mTxtMeasurement.setVisibility(View.VISIBLE);
        aboutUsButton.setVisibility(View.GONE);
        // Unit labels come from UnitsSession. If no weight unit is set yet, defaults are stored in
        // the session first, so later reads of the session see them too.
        if (UnitsSession.getInstance().getWeight() != null) {

            mTxtBmiWeight.setText(UnitsSession.getInstance().getWeight());
            mTxtBmiHeight.setText(UnitsSession.getInstance().getHeight());
        } else {
            UnitsSession.getInstance().setHeight("m");
            UnitsSession.getInstance().setWeight("Kg");

            mTxtBmiWeight.setText(UnitsSession.getInstance().getWeight());
            mTxtBmiHeight.setText(UnitsSession.getInstance().getHeight());
        }

        // Falls back to the " Metric" label when no unit system has been chosen.
        if (UnitsSession.getInstance().getUnits() != null) {
            mTxtMeasurement.setText(UnitsSession.getInstance().getUnits());
        } else {
            mTxtMeasurement.setText(" Metric");
        }

        // Both fields recompute on every text change, so the result follows each keystroke.
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                executionMethod();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                executionMethod();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    @Override
    public void onClick(View v) {
        // The notes screen is started with FLAG_ACTIVITY_NO_HISTORY, so it is not kept on the back
        // stack after the user leaves it.
        if (v.getId() == AppConstants.NOTES_BUTTON_ID) {
            Intent intent = new Intent(this, BmiNotes.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
        if (v.getId() == AppConstants.REFERENCES_BUTTON) {

            // Calls showUnitActivity with the "bmi" tag; the notes screens use the one-argument
            // form instead.
            showUnitActivity(this, "bmi");
        }
        if (v.getId() == AppConstants.HOME_BUTTON_ID) {
            finishAllActivities();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * The non-short-circuit | evaluates all four checks. If either field is empty or a lone dot,
     * both result views show "--" instead of running the calculation, since neither text parses as
     * a float.
     */
    public void executionMethod() {
        if ((this.height.getText().toString().trim().equals(""))
                | (this.weight.getText().toString().trim().equals(""))
                | (this.weight.getText().toString().trim().equals("."))
                | (this.height.getText().toString().trim().equals("."))) {

            bmiResult.setText("--");
            typeBMI.setText("--");

        } else {

            metricCalculator();
        }
    }
}
