/*
 * Computes body surface area live from weight and height entries. Each text change calls
 * executionMethodBsa, which shows "--" for blank or lone-dot input and otherwise runs
 * metricCalculator. That method reads unit names from the shared UnitsSession singleton and
 * converts the inputs to kilograms and centimetres. It then displays the square root of height
 * times weight over AppConstants.BSA_CONSTANT. createScreen runs the base screen first, then adds
 * this layout, then does the view lookups that depend on it.
 */
package com.zalbetor.android.healthcalz;

import android.content.Intent;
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

public class BsaCalculatorScreen extends BaseActivity implements View.OnClickListener {

    private EditText weight;
    private EditText height;
    private TextView mTextBsaResult;
    /**
     * Hold the weight in kilograms and the height in centimetres after conversion in
     * metricCalculator.
     */
    private float mWeight;
    private float mHeight;
    private float bsaValue;
    /**
     * Unrounded BSA; the displayed value is a rounded copy.
     */
    private float bsaValueResult;
    private TextView mTxtBsaHeight;
    private TextView mTxtBsaWeight;
    /**
     * An exponent of 0.5 makes the Math.pow call below a square root.
     */
    private double power = 0.5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void createScreen() {
        super.createScreen();
        // The layout must be in place before drawScreenComponents looks up its views by id.
        drawSpecificLayout();
        drawScreenComponents();

    }

    /**
     * Follows the same parse-and-convert path as the BMI screen, but writes only the single BSA
     * result view.
     */
    public void metricCalculator() {
        String weight_String = weight.getText().toString();

        if (UnitsSession.getInstance().getWeight() != "Kg") {
            // On a parse failure "--" is shown and nothing is converted.
            try {
                mWeight = Float.parseFloat(weight_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
                mTextBsaResult.setText("--");
                return;
            }
            // The session's weight unit and the parsed number go to ConverterUtility.getKg, and
            // the result is used as kilograms in the formula.
            mWeight = ConverterUtility.getKg(UnitsSession.getInstance().getWeight(),
                    mWeight);
        } else {
            try {
                mWeight = Float.parseFloat(weight_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
            }
        }
        String height_String = height.getText().toString();
        if (UnitsSession.getInstance().getHeight() != "cm") {
            try {
                mHeight = Float.parseFloat(height_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
                mTextBsaResult.setText("--");
                return;
            }
            // ConverterUtility.getCm gives the centimetre height used in the product below.
            mHeight = ConverterUtility.getCm(UnitsSession.getInstance().getHeight(),
                    mHeight);

        } else {
            try {
                mHeight = Float.parseFloat(height_String);
            } catch (NumberFormatException e) {
                Log.e("NumberException", e.getMessage());
            }
        }

        // For 175 cm and 70 kg the product is 12250, which is divided by AppConstants.BSA_CONSTANT
        // before the square root is taken.
        bsaValue = ((mHeight * mWeight) / AppConstants.BSA_CONSTANT);
        bsaValueResult = (float) Math.pow(bsaValue, power);

        // Scales by AppConstants.DECIMAL_THREEPLACE, rounds to a whole number and scales back.
        float bsaValueResultRound = (float) (Math.round(bsaValueResult * AppConstants.DECIMAL_THREEPLACE)
                / AppConstants.DECIMAL_THREEPLACE);

        mTextBsaResult.setText(String.valueOf(bsaValueResultRound));

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {

    }

    public void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    public void drawSpecificLayout() {

        setScreenTitle(getString(R.string.bsa));
        mParentLinearLayout.addView(inflateChildLayout(R.layout.bsacalculator_screen));

    }

    @Override
    public void drawScreenComponents() {

        weight = (EditText) findViewById(R.id.edittxt_weight_bsa);
        height = (EditText) findViewById(R.id.edittxt_height_bsa);
        // The decimal keyboard allows a lone ".", which executionMethodBsa filters out.
        weight.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        height.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.mTextBsaResult = (TextView) findViewById(R.id.bsa_result);
        this.mTxtBsaHeight = (TextView) findViewById(R.id.txt_height_bsa_unit);
        this.mTxtBsaWeight = (TextView) findViewById(R.id.txt_weight_bsa_unit);
        // Rebinds the inherited measurement label to the view with this id in the BSA layout,
        // before it is shown and filled below.
        mTxtMeasurement = (TextView) findViewById(R.id.txt_measurement_units);


        mMeasurementNotes.setVisibility(View.VISIBLE);
        mTxtMeasurement.setVisibility(View.VISIBLE);
        aboutUsButton.setVisibility(View.GONE);
        // As on the BMI screen, missing units are set to defaults in the session itself, so later
        // reads see them.
        if (UnitsSession.getInstance().getWeight() != null) {

            mTxtBsaWeight.setText(UnitsSession.getInstance().getWeight());
            mTxtBsaHeight.setText(UnitsSession.getInstance().getHeight());
        } else {
            UnitsSession.getInstance().setHeight("m");
            UnitsSession.getInstance().setWeight("Kg");

            mTxtBsaWeight.setText(UnitsSession.getInstance().getWeight());
            mTxtBsaHeight.setText(UnitsSession.getInstance().getHeight());
        }

        if (UnitsSession.getInstance().getUnits() != null) {
            mTxtMeasurement.setText(UnitsSession.getInstance().getUnits());
        } else {
            mTxtMeasurement.setText(" Metric");
        }

        // Both watchers recompute on each edit, so the result tracks typing.
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                executionMethodBsa();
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
                executionMethodBsa();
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
        // FLAG_ACTIVITY_NO_HISTORY keeps the notes screen off the back stack once it is left.
        if (v.getId() == AppConstants.NOTES_BUTTON_ID) {
            Intent intent = new Intent(this, BsaNotes.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
        if (v.getId() == AppConstants.REFERENCES_BUTTON) {

            // Calls showUnitActivity with the "bsa" tag, while the notes screens call it without
            // one.
            showUnitActivity(this, "bsa");
        }
        if (v.getId() == AppConstants.HOME_BUTTON_ID) {
            finishAllActivities();
        }
    }

    /**
     * The | operator runs all four checks. Empty or lone-dot text in either field shows "--"
     * rather than reaching Float.parseFloat, which rejects both.
     */
    public void executionMethodBsa() {
        if ((this.height.getText().toString().trim().equals(""))
                | (this.weight.getText().toString().trim().equals(""))
                | (this.weight.getText().toString().trim().equals("."))
                | (this.height.getText().toString().trim().equals("."))) {

            mTextBsaResult.setText("--");

        } else {

            metricCalculator();
        }
    }
}
