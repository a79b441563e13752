/*
 * Shows the stored properties of one material, found by the name and listing passed in the
 * launching intent. onCreate does all the work in a fixed order. It sets up analytics and the
 * three navigation icons, reads the unit system from SettingsDB, and fills the fields from one
 * MaterialsDB row. When the system is "US" it converts the numeric fields in place, then uses the
 * row's ELASTIC_MODULUS_ID to probe ModulusDB. The text "--" marks a missing value: conversion
 * skips it, and it keeps the notes, curve and MDMT buttons without listeners. Every detail button
 * forwards the same name and listing extras to its own activity.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.ModulusDB;
import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**MaterialProperties activity shows the material properties of the chosen
 * material. The different properties are retrieved from the materials database.
 */
public class MaterialProperties extends Activity {

    // Declare class variables
    String material_name;
    /**
     * Together with material_name, this is the lookup key for the MaterialsDB row, and it is
     * forwarded unchanged as an extra to every detail activity opened from this screen.
     */
    String material_listing;
    /**
     * Filled from the row's ELASTIC_MODULUS_ID column and used only as the key for the ModulusDB
     * lookup.
     */
    String reference_number;

    EditText et_spec_no;
    EditText et_type_grade;
    /**
     * Declared as a Button rather than an EditText; its text is the NOTES value, and it gets a
     * click listener only when that value is not "--".
     */
    Button et_notes;
    EditText et_nominal_composition;
    EditText et_product_form;
    EditText et_class_condition_temper;
    EditText et_size_thickness;
    EditText et_uns_number;
    EditText et_pnumber_thickness;
    EditText et_pnumber;
    EditText et_group_number;
    EditText et_min_tensile_stress;
    EditText et_min_yield_stress;
    /**
     * Also a Button; it shows the EXTERNAL_PRESSURE_CURVE value and opens GraphicsPlot only when
     * that value is not "--".
     */
    Button et_external_pressure_curve;
    EditText et_material_density;
    /**
     * The two MDMT buttons show their curve values and open MDMTCurve only when the value is
     * neither "--" nor "Not a Carbon Steel".
     */
    Button et_mdmt_curve1;
    Button et_mdmt_curve2;
    EditText et_flange_group;
    EditText et_creep_temperature;

    /**
     * Each section view shows "yes" or "no", produced by sectionX from the matching SECTION_*
     * column.
     */
    TextView tv_section_i;
    TextView tv_section_iii;
    TextView tv_section_iv;
    TextView tv_section_viii_1;
    TextView tv_section_viii_2;
    TextView tv_section_viii_3;
    TextView tv_section_xii;
    TextView tv_description;
    TextView tv_material_code;

    /**
     * Gets a listener only when the ModulusDB lookup yields an ELASTIC_TABLE value; otherwise only
     * its label is replaced with a no-data message.
     */
    Button btn_elastic_modulus;
    Button btn_temp_stress;

    /**
     * Read from SettingsDB. Only the exact value "US" switches labels and values to imperial; any
     * other value leaves the stored metric text as it is.
     */
    String system;

    //Google Analytics
    public static Tracker tracker;
    /**
     * Static, so one tracker is shared by every instance of this activity and reassigned on each
     * onCreate; the click listeners read it at the moment they fire.
     */
    public static GoogleAnalytics analytics;

    // Create the MaterialProperties activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Google Analytics initialisation
        analytics = GoogleAnalytics.getInstance(this);
        // Hits are batched locally and dispatched every 1800 seconds instead of immediately.
        analytics.setLocalDispatchPeriod(1800);

        tracker = analytics.newTracker("UA-XXXXXXXX-X"); // Replace with actual tracker/property Id
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set the content view of the activity to be
        // the interface defined by material_properties.xml
        setContentView(R.layout.material_properties);

        // Define the containers of the interface of the page
        ImageView help_icon = (ImageView) findViewById(R.id.help_icon);
        // Help opens on top of this screen without finishing it, so Back returns here.
        help_icon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All three icon handlers send an identical event and differ only in the
                        // screen name set just before it.
                        tracker.setScreenName("material_properties_help_icon_pressed");
                        tracker.send(new HitBuilders.EventBuilder().setCategory("ICON").setAction("click").setLabel("submit").build());

                        //Starting a new Help intent
                        Intent in = new Intent(getApplicationContext(), Help.class);
                        startActivity(in);
                    }
                });

        ImageView home_icon = (ImageView) findViewById(R.id.home_icon);
        home_icon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tracker.setScreenName("material_properties_home_icon_pressed");
                        tracker.send(new HitBuilders.EventBuilder().setCategory("ICON").setAction("click").setLabel("submit").build());

                        //Starting a new MaterialList intent
                        Intent in = new Intent(getApplicationContext(), MaterialList.class);
                        startActivity(in);
                        // Finishing removes this screen, so Back from MaterialList does not return
                        // to it; Help and Settings leave it in place.
                        finish();
                    }
                });

        ImageView settings = (ImageView) findViewById(R.id.settings_icon);
        settings.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tracker.setScreenName("material_properties_settings_icon_pressed");
                        tracker.send(new HitBuilders.EventBuilder().setCategory("ICON").setAction("click").setLabel("submit").build());

                        //Starting a new Settings intent
                        Intent in = new Intent(getApplicationContext(), Settings.class);
                        startActivity(in);
                    }
                });

        // Getting the name of the material
        Intent in = getIntent();
        material_name = in.getStringExtra("material_name");
        material_listing = in.getStringExtra("material_listing");

        // The screen name embeds the material name, so each material is reported as its own
        // screen, "prop_" followed by the name.
        tracker.setScreenName("prop_" + material_name);
        tracker.send(new HitBuilders.EventBuilder().setCategory("PROPERTIES").setAction("click").setLabel("submit").build());

        // Getting the system used in the SETTINGS interface
        SettingsDB sdb = new SettingsDB(getApplicationContext());
        // The settings database is opened and closed within onCreate; only the SYSTEM string
        // outlives it.
        sdb.open();
        Cursor c_system = sdb.Settings();
        // The cursor is read without any move call, so it must arrive already positioned on the
        // settings row; the value is copied out before the cursor is closed.
        system = c_system.getString(c_system.getColumnIndexOrThrow("SYSTEM"));

        c_system.close();
        sdb.close();

        // Set the scroll window to the top of the material's page
        ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview);
        scrollview.fullScroll(ScrollView.FOCUS_UP);
        scrollview.smoothScrollTo(0, 0);

        // Define the fields that show the material's properties
        et_spec_no = (EditText) findViewById(R.id.et_spec_no);
        // Views are bound before the row is read, because the fill step writes into these fields
        // and the conversion step reads the text back from them.
        et_type_grade = (EditText) findViewById(R.id.et_type_grade);
        et_notes = (Button) findViewById(R.id.et_notes);
        et_nominal_composition = (EditText) findViewById(R.id.et_nominal_composition);
        et_product_form = (EditText) findViewById(R.id.et_product_form);
        et_class_condition_temper = (EditText) findViewById(R.id.et_class_condition_temper);
        et_size_thickness = (EditText) findViewById(R.id.et_size_thickness);
        et_uns_number = (EditText) findViewById(R.id.et_uns_number);
        et_pnumber_thickness = (EditText) findViewById(R.id.et_pnumber_thickness);
        et_pnumber = (EditText) findViewById(R.id.et_p_number);
        et_group_number = (EditText) findViewById(R.id.et_group_number);
        et_min_tensile_stress = (EditText) findViewById(R.id.et_minimum_tensile_stress);
        et_min_yield_stress = (EditText) findViewById(R.id.et_minimum_yield_stress);
        et_external_pressure_curve = (Button) findViewById(R.id.et_external_pressure_curve);
        et_material_density = (EditText) findViewById(R.id.et_material_density);
        et_mdmt_curve1 = (Button) findViewById(R.id.et_mdmt_curve_1);
        et_mdmt_curve2 = (Button) findViewById(R.id.et_mdmt_curve_2);
        et_flange_group = (EditText) findViewById(R.id.et_flange_group);
        et_creep_temperature = (EditText) findViewById(R.id.et_creep_temperature);

        tv_section_i = (TextView) findViewById(R.id.textview_section_i);
        tv_section_iii = (TextView) findViewById(R.id.textview_section_iii);
        tv_section_iv = (TextView) findViewById(R.id.textview_section_iv);
        tv_section_viii_1 = (TextView) findViewById(R.id.textview_section_viii1);
        tv_section_viii_2 = (TextView) findViewById(R.id.textview_section_viii2);
        tv_section_viii_3 = (TextView) findViewById(R.id.textview_section_viii3);
        tv_section_xii = (TextView) findViewById(R.id.textview_section_xii);
        tv_description = (TextView) findViewById(R.id.textview_description);
        tv_material_code = (TextView) findViewById(R.id.textview_material_code);

        // If units are US, change the labels to imperial units
        if(system.equals("US")){
            // Only the labels change here; the numbers are converted later, after the row has been
            // written into the fields.
            TextView tv_size_thickness = (TextView) findViewById(R.id.textview_size_thickness);
            TextView tv_pnumber_thickness = (TextView) findViewById(R.id.textview_pnumber_thickness);
            TextView tv_min_tensile_stress = (TextView) findViewById(R.id.textview_minimum_tensile_stress);
            TextView tv_min_yield_stress = (TextView) findViewById(R.id.textview_minimum_yield_stress);
            TextView tv_material_density = (TextView) findViewById(R.id.textview_material_density);
            TextView tv_creep_temperature = (TextView) findViewById(R.id.textview_creep_temperature);

            tv_size_thickness.setText("Size/Thickness [in]:");
            tv_pnumber_thickness.setText("P Number Thickness [in]:");
            tv_min_tensile_stress.setText("Minimum Tensile Stress [psi]:");
            tv_min_yield_stress.setText("Minimum Yield Stress [psi]:");
            tv_material_density.setText("Material Density [lb/ft^3]:");
            tv_creep_temperature.setText("Creep Temperature [°F]:");
        }

        // Call the function to connect to the database that will render the material data
        MaterialsDB db1 = new MaterialsDB(getApplicationContext());
        // One cursor supplies every field. It is read without moving, so the row for this name and
        // listing must already be current, and values are shown exactly as stored.
        db1.open();
        Cursor lcode = db1.MaterialPropertiess(material_name, material_listing);
        et_spec_no.setText(lcode.getString(lcode.getColumnIndexOrThrow("SPEC_NO")));
        et_type_grade.setText(lcode.getString(lcode.getColumnIndexOrThrow("TYPE_GRADE")));
        et_notes.setText(lcode.getString(lcode.getColumnIndexOrThrow("NOTES")));
        et_nominal_composition.setText(lcode.getString(lcode.getColumnIndexOrThrow("NOMINAL_COMPOSITION")));
        et_product_form.setText(lcode.getString(lcode.getColumnIndexOrThrow("PRODUCT_FORM")));
        et_class_condition_temper.setText(lcode.getString(lcode.getColumnIndexOrThrow("CLASS_CONDITION_TEMPER")));
        et_size_thickness.setText(lcode.getString(lcode.getColumnIndexOrThrow("SIZE_THICKNESS")));
        et_uns_number.setText(lcode.getString(lcode.getColumnIndexOrThrow("UNS_NUMBER")));
        et_pnumber_thickness.setText(lcode.getString(lcode.getColumnIndexOrThrow("P_NUMBER_THICKNESS")));
        et_pnumber.setText(lcode.getString(lcode.getColumnIndexOrThrow("P_NUMBER")));
        et_group_number.setText(lcode.getString(lcode.getColumnIndexOrThrow("GROUP_NUMBER")));
        et_min_tensile_stress.setText(lcode.getString(lcode.getColumnIndexOrThrow("MINIMUM_TENSILE_STRESS")));
        et_min_yield_stress.setText(lcode.getString(lcode.getColumnIndexOrThrow("MINIMUM_YIELD_STRESS")));
        et_external_pressure_curve.setText(lcode.getString(lcode.getColumnIndexOrThrow("EXTERNAL_PRESSURE_CURVE")));
        et_material_density.setText(lcode.getString(lcode.getColumnIndexOrThrow("MATERIAL_DENSITY")));
        et_mdmt_curve1.setText(lcode.getString(lcode.getColumnIndexOrThrow("MDMT_CURVE_1")));
        et_mdmt_curve2.setText(lcode.getString(lcode.getColumnIndexOrThrow("MDMT_CURVE_2")));
        et_flange_group.setText(lcode.getString(lcode.getColumnIndexOrThrow("FLANGE_GROUP")));
        et_creep_temperature.setText(lcode.getString(lcode.getColumnIndexOrThrow("CREEP_TEMPERATURE")));
        // sectionX calls equals on the column value, so a null SECTION_* value would throw here
        // rather than show "no".
        tv_section_i.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_I"))));
        tv_section_iii.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_III"))));
        tv_section_iv.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_IV"))));
        tv_section_viii_1.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_VIII_1"))));
        tv_section_viii_2.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_VIII_2"))));
        tv_section_viii_3.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_VIII_3"))));
        tv_section_xii.setText(sectionX(lcode.getString(lcode.getColumnIndexOrThrow("SECTION_XII"))));

        // Convert the metric values to US units
        if(system.equals("US")){
            // Size/thickness holds range text, not a number, so it is mapped through the fixed
            // table in sizeThickness rather than scaled; a range missing from that table leaves
            // the field empty.
            if(!et_size_thickness.getText().toString().equals("--")){
                et_size_thickness.setText(sizeThickness(et_size_thickness.getText().toString()));
            }
            // Each conversion reads the metric text back from its field, skips "--", and
            // overwrites the field; any other non-numeric text makes Double.valueOf throw
            // NumberFormatException and ends onCreate.
            if(!et_pnumber_thickness.getText().toString().equals("--")){
                // Millimetres to inches: 12.7 / 25.4 = 0.5, shown as "0.5".
                et_pnumber_thickness.setText(String.valueOf(roundDecimals(Double.valueOf(et_pnumber_thickness.getText().toString()) / 25.4)));
            }
            if(!et_min_tensile_stress.getText().toString().equals("--")){
                // Megapascals to psi: 485 * 145.0377 = 70343.28..., rounded to 70343.3; the yield
                // stress below uses the same factor.
                et_min_tensile_stress.setText(String.valueOf(roundDecimals(Double.valueOf(et_min_tensile_stress.getText().toString()) * 145.0377)));
            }
            if(!et_min_yield_stress.getText().toString().equals("--")){
                et_min_yield_stress.setText(String.valueOf(roundDecimals(Double.valueOf(et_min_yield_stress.getText().toString()) * 145.0377)));
            }
            if(!et_material_density.getText().toString().equals("--")){
                // kg/m^3 to lb/ft^3: 7850 * 0.062428 = 490.0598, rounded to 490.1.
                et_material_density.setText(String.valueOf(roundDecimals(Double.valueOf(et_material_density.getText().toString()) * 0.062428)));
            }
            if(!et_creep_temperature.getText().toString().equals("--")){
                // Celsius to Fahrenheit, rounding the product before adding 32: 400 * 1.8 = 720.0,
                // plus 32 gives 752.0, displayed as "752.0".
                et_creep_temperature.setText(String.valueOf(roundDecimals(Double.valueOf(et_creep_temperature.getText().toString()) * 1.8) + 32));
            }
        }

        // Read from the still-open cursor after the conversions, which change only the fields, not
        // the cursor.
        tv_description.setText(lcode.getString(lcode.getColumnIndexOrThrow("DESCRIPTION")));
        tv_material_code.setText(lcode.getString(lcode.getColumnIndexOrThrow("MATERIAL_NAME")));

        // Read before the cursor is closed; it is the only value carried from the materials row
        // into the modulus lookup.
        reference_number = lcode.getString(lcode.getColumnIndexOrThrow("ELASTIC_MODULUS_ID"));

        // Close the connection to the database
        lcode.close();
        db1.close();

        // Call the function to connect to the database that will render the material Elastic Modulus
        ModulusDB dbm = new ModulusDB(getApplicationContext());
        // ELASTIC_TABLE is only probed here. ElasticModulus receives the material name and
        // listing, not this reference number.
        dbm.open();
        Cursor c_modulus = dbm.ModulusProp(reference_number);
        try{
            // Throws if the material has no elastic modulus data
            c_modulus.getString(c_modulus.getColumnIndexOrThrow("ELASTIC_TABLE"));
            // Reached only if reading ELASTIC_TABLE succeeded; attaching the listener inside the
            // try means a failed read leaves the button without one.
            btn_elastic_modulus = (Button) findViewById(R.id.button_elastic_modulus);
            btn_elastic_modulus.setOnClickListener(new View.OnClickListener() {
                // Listening to Property Modulus Button
                public void onClick(View v) {
                    // Launch the Elastic Modulus screen
                    Intent in = new Intent(getApplicationContext(), ElasticModulus.class);

                    // Sending material details to the ElasticModulus activity
                    in.putExtra("material_name", material_name);
                    in.putExtra("material_listing", material_listing);

                    // Starting new intent
                    startActivity(in);
                }
            });
        } catch (Exception e){
            // Any exception from the probe lands here, such as an empty cursor or a missing
            // column; the button gets no listener and only its label changes.
            btn_elastic_modulus = (Button) findViewById(R.id.button_elastic_modulus);
            btn_elastic_modulus.setText("No Modulus of Elasticity Data");
        }


        // Closed after the try/catch so the cursor and database are released on both the success
        // and the failure path.
        c_modulus.close();
        dbm.close();

        // If the material fetched has values for the MDMT curves, the buttons will initiate the activities
        if (!et_mdmt_curve1.getText().toString().equals("--")) {
            // Both checks must pass; for either "--" or "Not a Carbon Steel" the button keeps its
            // text but gets no listener.
            if (!et_mdmt_curve1.getText().toString().equals("Not a Carbon Steel")) {
                et_mdmt_curve1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launch the MDMT Curve
                        Intent in = new Intent(getApplicationContext(), MDMTCurve.class);

                        // Sending material details to the MDMTCurve activity
                        in.putExtra("material_name", material_name);
                        in.putExtra("material_listing", material_listing);

                        // Starting new intent
                        startActivity(in);
                    }
                });
            }
        }

        // Same checks as the first MDMT button; both send only the material name and listing to
        // MDMTCurve.
        if (!et_mdmt_curve2.getText().toString().equals("--")) {
            if (!et_mdmt_curve2.getText().toString().equals("Not a Carbon Steel")) {
                et_mdmt_curve2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launch the MDMT Curve
                        Intent in = new Intent(getApplicationContext(), MDMTCurve.class);

                        // Sending material details to the MDMTCurve activity
                        in.putExtra("material_name", material_name);
                        in.putExtra("material_listing", material_listing);

                        // Starting new intent
                        startActivity(in);
                    }
                });
            }
        }

        // If the material fetched has values in the notes field, the Notes button will initiate the notes activity
        if (!et_notes.getText().toString().equals("--")) {
            // The check reads the button text set from NOTES earlier, so it must stay after the
            // fill step.
            et_notes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launch the Notes activity
                    Intent in = new Intent(getApplicationContext(), Notes.class);

                    // Sending material details to the Notes activity
                    in.putExtra("material_name", material_name);
                    in.putExtra("material_listing", material_listing);

                    // Starting new intent
                    startActivity(in);
                }
            });
        }

        // If the material fetched has values for the external pressure curve, the button will initiate the graphic plot activity
        if (!et_external_pressure_curve.getText().toString().equals("--")) {
            // GraphicsPlot is given the material name and listing rather than the curve value
            // shown on the button.
            et_external_pressure_curve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launch the Graphics Plot
                    Intent in = new Intent(getApplicationContext(), GraphicsPlot.class);

                    // Sending graph details to the GraphicsPlot activity
                    in.putExtra("material_name", material_name);
                    in.putExtra("material_listing", material_listing);

                    // Starting new intent
                    startActivity(in);
                }
            });
        }

        btn_temp_stress = (Button) findViewById(R.id.button_temp_stress);
        // Unlike the other detail buttons, this one always gets its listener, with no check on the
        // fetched data.
        btn_temp_stress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch the temperature/stress screen
                Intent in = new Intent(getApplicationContext(), MaterialTempStress.class);

                // Sending material details to the MaterialTempStress activity
                in.putExtra("material_name", material_name);
                in.putExtra("material_listing", material_listing);

                // Starting new intent
                startActivity(in);
            }
        });

        // Zero sets no custom window animations, so the theme's own are used.
        getWindow().setWindowAnimations(0);

    }

    /**
     * Rounds to at most one decimal by formatting with "#.#" and parsing the text back. For
     * example, 490.0598 becomes "490.1" and then 490.1, and 720.0 formats as "720".
     * DecimalFormat's default HALF_EVEN rounding applies. Locale.US symbols keep the separator a
     * dot, so Double.valueOf can parse the text whatever the device locale is.
     */
    public double roundDecimals(double d) {
        DecimalFormat oneDForm = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(oneDForm.format(d));
    }

    /**
     * Maps a metric thickness range to its imperial text by exact string match against a fixed
     * list; for example, "19 < t <= 25" yields "3/4 < t <= 1". Matching is case- and
     * spacing-sensitive, so "6<t<=32" or any unlisted range returns an empty string, and a null
     * argument throws NullPointerException at the first equals.
     */
    public String sizeThickness(String st_metric){
        String st_us = "";

        if (st_metric.equals("6 < t <= 32")){st_us = "1/4 < T <= 1 1/4";}
        else if (st_metric.equals("25 < t <= 32")){st_us = "1 < T <= 1 1/4";}
        else if (st_metric.equals("32 < t <= 38")){st_us = "1 1/4 < T <= 1 1/2";}
        else if (st_metric.equals("64 < t <= 76")){st_us = "2 1/2 < t <= 3";}
        else if (st_metric.equals("64 < t <= 102")){st_us = "2 1/2 < t <= 4";}
        else if (st_metric.equals("19 < t <= 25")){st_us = "3/4 < t <= 1";}
        else if (st_metric.equals("102 < t <= 178")){st_us = "4 < t <= 7";}
        else if (st_metric.equals("t < 10")){st_us = "t < 0.40";}
        else if (st_metric.equals("t <= 6")){st_us = "t <= 1/4";}
        else if (st_metric.equals("t <= 51")){st_us = "t <= 2";}
        else if (st_metric.equals("t <= 64")){st_us = "t <= 2 1/2";}
        else if (st_metric.equals("t <= 76")){st_us = "t <= 3";}
        else if (st_metric.equals("t <= 5")){st_us = "t <= 3/16";}
        else if (st_metric.equals("t <= 19")){st_us = "t <= 3/4";}
        else if (st_metric.equals("t <= 102")){st_us = "t <= 4";}
        else if (st_metric.equals("t <= 125")){st_us = "t <= 5";}
        else if (st_metric.equals("t > 6")){st_us = "t > 1/4";}
        else if (st_metric.equals("t > 51")){st_us = "t > 2";}
        else if (st_metric.equals("t > 76")){st_us = "t > 3";}
        else if (st_metric.equals("t > 5")){st_us = "t > 3/16";}
        else if (st_metric.equals("t > 125")){st_us = "t > 5";}
        else if (st_metric.equals("t >= 10")){st_us = "t >= 0.40";}
        else if (st_metric.equals("t > 25")){st_us = "t > 1";}
        else if (st_metric.equals("t <= 25")){st_us = "t <= 1";}
        else if (st_metric.equals("t <= 9.5")){st_us = "t <= 3/8";}
        else if (st_metric.equals("t > 9.5")){st_us = "t > 3/8";}

        return st_us;
    }

    /**Return "yes" if the value passed is "X", otherwise "no"
     * @param value: The value to check
     *
     */
    public String sectionX(String value){
        String x;
        // The comparison is exact and case-sensitive: "X" gives "yes", while "x", "" or any other
        // text gives "no"; a null value throws NullPointerException.
        if (value.equals("X")) {x = "yes";}
        else{x = "no";}
        return x;
    }

}
