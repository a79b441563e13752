/*
 * Shows the note cards for one material. onCreate takes material_name and material_listing from
 * the launching Intent, reads that material's NOTES value through MaterialsDB, strips spaces,
 * splits it on commas, and for each recognised code reads a DESCRIPTION through NotesDB and
 * appends an inflated note_layout card to ll_sv. Google Analytics is set up first and stored in
 * static fields, which the three icon click handlers later use to send an event before opening
 * Help, MaterialList or Settings. The materials database is opened and closed before the notes
 * database is opened, and the notes database stays open for the whole card loop.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.NotesDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Full-screen Activity whose only behaviour is onCreate and the three click listeners it registers
 * there, so the cards show the database contents as they were when onCreate ran.
 */
public class Notes extends Activity {

	/**
	 * notes holds the raw NOTES value read in onCreate. material_name and material_listing hold
	 * the Intent extras and are null when the launching Intent lacks them, which gives the title
	 * text "null - Table 1A - Notes".
	 */
	String notes, material_name, material_listing;
	/**
	 * Static, so one GoogleAnalytics reference is shared by every Notes instance, and each
	 * onCreate reassigns it.
	 */
	public static GoogleAnalytics analytics;
	/**
	 * Also static: every onCreate replaces it with a new tracker. The click listeners read this
	 * field when clicked, not when registered, so they send through whichever tracker the most
	 * recent onCreate created.
	 */
	public static  Tracker tracker;
	
	/**
	 * Builds the whole screen in one pass: analytics, window flags, layout, navigation listeners,
	 * title, then the note cards. requestWindowFeature must come before setContentView, and the
	 * cards need the inflated layout, so these steps cannot be freely reordered.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before any window or view work. The analytics block that follows stores into the
		// static fields, and its dispatch period of 1800 is in seconds, so queued hits are sent
		// about every 30 minutes.
		super.onCreate(savedInstanceState);
		// Get the anaytics object
		analytics = GoogleAnalytics.getInstance(this);

		// Set dispatch period
		analytics.setLocalDispatchPeriod(1800);

		// Create tracker for my app
		tracker = analytics.newTracker("UA-XXXXXXXX-X"); // My app property u
															// nique ID here...
		// Enable exception reporting
		tracker.enableExceptionReporting(true);

		// Enable advertising features.
		tracker.enableAdvertisingIdCollection(true);

		// Enable automatic activity tracking for your app
		tracker.enableAutoActivityTracking(true);

		// Must run before setContentView below, because requesting a window feature after content
		// is set throws AndroidRuntimeException. Together with FLAG_FULLSCREEN this removes both
		// the title bar and the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide the title bar and
														// run in full screen
														// mode.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Every findViewById below, including help_icon, scrollview_notes and ll_sv, needs its id
		// in this layout. A missing id makes findViewById return null, and the first call on that
		// view then throws.
		setContentView(R.layout.notes);
		// Read before any use: the title, the screen name and the MaterialsDB lookup all use
		// material_name, and the lookup also uses material_listing.
		material_name = getIntent().getStringExtra("material_name");
		// getStringExtra returns null when the extra is absent, and that null is passed unchanged
		// into MaterialPropertiess.
		material_listing =  getIntent().getStringExtra("material_listing");

		// The help icon opens Help on top of this screen without finishing it, so Back returns
		// here with the cards still built.
		final ImageView help_icon = (ImageView) findViewById(R.id.help_icon);
		help_icon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A screen name set on the tracker stays on it, so this name is also attached to
				// any later hits sent through the same tracker until another setScreenName call.
				tracker.setScreenName("notes_help_icon_pressed");
				// Category ICON, action click and label submit are the same in all three icon
				// handlers. Only the screen name set just before tells the three events apart.
				tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
						.setAction("click").setLabel("submit").build());
				// The Intent only names the target class. startActivity is called on this
				// Activity, so no new-task flag is needed even though the Intent is built from the
				// application context.
				Intent in = new Intent(getApplicationContext(), Help.class);
				startActivity(in);		
			}
		});
		
		// The home icon is the only handler here that also finishes this Activity.
		final ImageView home_icon = (ImageView) findViewById(R.id.home_icon);
		home_icon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tracker.setScreenName("notes_home_icon_pressed");
				tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
						.setAction("click").setLabel("submit").build());
				Intent in = new Intent(getApplicationContext(), MaterialList.class);
				startActivity(in);		
				// Finishing after startActivity removes this screen from the back stack, so
				// pressing Back from MaterialList does not return to these notes.
				finish();
			}
		});
		
		// The settings icon behaves like help: it opens Settings and leaves this screen
		// underneath.
		final ImageView settings = (ImageView) findViewById(R.id.settings_icon);
		settings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tracker.setScreenName("notes_settings_icon_pressed");
				tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
						.setAction("click").setLabel("submit").build());
				Intent in = new Intent(getApplicationContext(), Settings.class);
				startActivity(in);		
			}
		});

		TextView tv_notes = (TextView) findViewById(R.id.tv_title_notes);
		// Only material_name varies, and "Table 1A" is fixed text. For example, a name of "Steel"
		// gives "Steel - Table 1A - Notes".
		tv_notes.setText(material_name + " - " + "Table 1A" + " - " + "Notes");
				
		// The screen name is built from the material, for example "notes_Steel". It remains set on
		// the static tracker until an icon handler overwrites it.
		tracker.setScreenName("notes_" + material_name);
		// Sent once per onCreate, so a recreation of the Activity, for example on a configuration
		// change, sends it again.
		tracker.send(new HitBuilders.EventBuilder().setCategory("NOTES")
				.setAction("click").setLabel("submit").build());
		
		/*Open materials DB and read notes-codes for the specific material-name*/
		MaterialsDB db = new MaterialsDB(Notes.this.getApplicationContext());
		// open must come before MaterialPropertiess. This database is used only for this one read
		// and is closed right after it.
		db.open();
		// The lookup uses both name and listing. NOTES is read from the cursor's current row
		// without moving it, so the returned cursor must already be on a row, otherwise getString
		// throws.
		Cursor lcode = db.MaterialPropertiess(material_name,material_listing);
		// getColumnIndexOrThrow throws IllegalArgumentException when the NOTES column is missing,
		// instead of returning -1 as getColumnIndex does.
		notes = lcode.getString(lcode.getColumnIndexOrThrow("NOTES"));
		// notes already holds the String, so closing the cursor and then the database leaves
		// nothing that the card loop depends on.
		lcode.close();
		db.close();
		
		/*Open notes DB */
		NotesDB ndb = new NotesDB(Notes.this.getApplicationContext());
		// Opened once and kept open for every NoteProp1A call in the loop. It is closed only after
		// the loop ends.
		ndb.open();

		// Both scroll calls aim at the top, and they run before any card is added to ll_sv.
		final ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview_notes);
		scrollview.fullScroll(ScrollView.FOCUS_UP);
		scrollview.smoothScrollTo(0, 0);

		// ll_sv receives every card. During onCreate cards are only appended to it, never removed.
		final LinearLayout ll_sv = (LinearLayout) findViewById(R.id.ll_sv);
		// One inflater is fetched once and reused for every card.
		final LayoutInflater linflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// The field notes keeps the raw value as read, because replace returns a new String and
		// only the local codes is reassigned.
		String codes = notes;
        // Only the space character is removed, so "H1, S3 ,W10" becomes "H1,S3,W10". Tabs or line
        // breaks survive and make a token match no code. A null NOTES value throws
        // NullPointerException here.
        codes = codes.replace(" ", "");
		String[] note_codes;
		// split drops trailing empty strings, so "H1,S3," yields [H1, S3]. However, ",H1" yields
		// an empty first token and "H1,,S3" an empty middle one. Empty tokens match no block and
		// add nothing, and an empty notes value yields one empty token and no cards.
		note_codes = codes.split(",");

		// One pass over the tokens in list order. Each token is tested against every code literal
		// below, because the blocks are separate if statements rather than an else-if chain. The
		// literals are distinct, so at most one block runs per token.
		for (int i = 0; i < note_codes.length; i++) {

			// The match is whole-string and case-sensitive: "H1" matches, while "h1" and "H10" do
			// not. Codes that share a prefix therefore never trigger each other's block.
			if (note_codes[i].equals("H1")) {
				// NoteProp1A gets the same literal that becomes the card title. If one is edited
				// the other must be too, or the card shows one code's title over another code's
				// description.
				Cursor ncode = ndb.NoteProp1A("H1");
				// Reads DESCRIPTION from the cursor's current row. A NULL column value comes back
				// as null, and setText(null) then shows an empty description.
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				// Inflated with a null root, so the layout_ attributes on note_layout's root
				// element are not applied. addView later gives the card the LinearLayout's default
				// layout parameters instead.
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				// Looked up inside note_ll_add, not the Activity, so each card gets its own pair
				// of TextViews even though every card uses the same ids.
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				// getDimension already converts the resource to pixels for this screen, hence
				// COMPLEX_UNIT_PX. For example, a 16sp dimension at scale 2 gives 32, which PX
				// shows as 32 pixels. Passing 32 with the default SP unit would scale it again to
				// 64.
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				// The title is the code itself, not text from the database.
				tv_note_title.setText("H1");
				tv_note_description.setText(note_description);

				// addView appends at the end, so card order follows token order in note_codes.
				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}

			// Same steps as the H1 block, with H2. A token of "H2" adds exactly one card unless it
			// appears more than once: "H2,H2" adds two identical cards.
			if (note_codes[i].equals("H2")) {
				Cursor ncode = ndb.NoteProp1A("H2");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("H2");
				tv_note_description.setText(note_description);

				// For example, NOTES "S3,H2" appends the S3 card first even though this block
				// comes before the S3 block, because the outer loop reaches the S3 token first.
				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// A fresh cursor is requested for each matching token and nothing is cached, so
			// repeated H3 tokens query NotesDB once each.
			if (note_codes[i].equals("H3")) {
				Cursor ncode = ndb.NoteProp1A("H3");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("H3");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The cursor from NoteProp1A must be positioned on a row here. getString on an
			// unpositioned cursor throws, which ends onCreate before the later tokens are
			// processed.
			if (note_codes[i].equals("H4")) {
				Cursor ncode = ndb.NoteProp1A("H4");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("H4");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Last of the five H codes. H6 or above reaches no block and is skipped without error.
			if (note_codes[i].equals("H5")) {
				Cursor ncode = ndb.NoteProp1A("H5");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("H5");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// First of eleven S codes. "S1" is matched only here, and the S10 and S11 tokens are
			// different strings that reach their own blocks further down.
			if (note_codes[i].equals("S1")) {
				Cursor ncode = ndb.NoteProp1A("S1");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S1");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Each matched block inflates its own View. A View already attached to ll_sv cannot be
			// added again, so one inflated card could not serve two codes.
			if (note_codes[i].equals("S2")) {
				Cursor ncode = ndb.NoteProp1A("S2");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S2");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Text size comes from the same note_textsize dimension for both title and
			// description, so both lines of a card render at one size.
			if (note_codes[i].equals("S3")) {
				Cursor ncode = ndb.NoteProp1A("S3");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S3");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The description is read before the card is inflated. The cursor stays open only
			// until the end of the block and is closed after the card is appended.
			if (note_codes[i].equals("S4")) {
				Cursor ncode = ndb.NoteProp1A("S4");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S4");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The literal must equal the stored code after space removal. A stored "S 5" also
			// becomes "S5" and lands here.
			if (note_codes[i].equals("S5")) {
				Cursor ncode = ndb.NoteProp1A("S5");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S5");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The NoteProp1A argument and the title are the literal, not note_codes[i]. They are
			// equal inside this block because the if has just compared them.
			if (note_codes[i].equals("S6")) {
				Cursor ncode = ndb.NoteProp1A("S6");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S6");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// getResources().getDimension is called twice per card, once for each TextView, and
			// both calls resolve the same resource.
			if (note_codes[i].equals("S7")) {
				Cursor ncode = ndb.NoteProp1A("S7");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S7");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The card is appended to ll_sv before its cursor is closed. That order does not
			// matter, because the description is already held in note_description.
			if (note_codes[i].equals("S8")) {
				Cursor ncode = ndb.NoteProp1A("S8");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S8");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			
			// Reached only when the token is exactly "S9". A code written in lower case, such as
			// "s9", matches no block.
			if (note_codes[i].equals("S9")) {
				Cursor ncode = ndb.NoteProp1A("S9");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S9");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			
			// Whole-string equals keeps this block separate from S1. "S10" fails the S1 test
			// because its length differs, then succeeds here.
			if (note_codes[i].equals("S10")) {
				Cursor ncode = ndb.NoteProp1A("S10");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S10");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Last S code. Any higher S number in NOTES produces no card and no error.
			if (note_codes[i].equals("S11")) {
				Cursor ncode = ndb.NoteProp1A("S11");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("S11");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// First of eleven T codes. Like every block, it adds a card only to ll_sv, so the
			// scrolled content grows with each matched token.
			if (note_codes[i].equals("T1")) {
				Cursor ncode = ndb.NoteProp1A("T1");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T1");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// tv_note_title and tv_note_description are local to the block, so after addView the
			// card is reachable only through ll_sv.
			if (note_codes[i].equals("T2")) {
				Cursor ncode = ndb.NoteProp1A("T2");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T2");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The description is shown exactly as stored, with no trimming or formatting between
			// getString and setText.
			if (note_codes[i].equals("T3")) {
				Cursor ncode = ndb.NoteProp1A("T3");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T3");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// If note_layout lacks tv_note_title or tv_note_description, findViewById returns null
			// and the setTextSize call on it throws NullPointerException.
			if (note_codes[i].equals("T4")) {
				Cursor ncode = ndb.NoteProp1A("T4");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T4");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// A code listed both as "T5" and " T5" in NOTES becomes two equal tokens after space
			// removal, giving two T5 cards.
			if (note_codes[i].equals("T5")) {
				Cursor ncode = ndb.NoteProp1A("T5");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T5");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "T6" alone yields note_codes [T6], so this is the only block that
			// runs and ll_sv gains one card.
			if (note_codes[i].equals("T6")) {
				Cursor ncode = ndb.NoteProp1A("T6");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T6");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The inflater was obtained once, before the loop. This block only calls inflate on
			// it.
			if (note_codes[i].equals("T7")) {
				Cursor ncode = ndb.NoteProp1A("T7");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T7");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "T8,T9" gives two tokens: the first pass runs this block, the
			// second runs the T9 block, and the cards are appended as T8 then T9.
			if (note_codes[i].equals("T8")) {
				Cursor ncode = ndb.NoteProp1A("T8");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T8");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// NoteProp1A is given only the code, so T9 yields the same description for every
			// material that lists it.
			if (note_codes[i].equals("T9")) {
				Cursor ncode = ndb.NoteProp1A("T9");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T9");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// equals compares the full token, so "T10" does not satisfy the T1 block and runs only
			// here.
			if (note_codes[i].equals("T10")) {
				Cursor ncode = ndb.NoteProp1A("T10");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
			
				tv_note_title.setText("T10");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Last T code. Tokens from T12 upward are ignored.
			if (note_codes[i].equals("T11")) {
				Cursor ncode = ndb.NoteProp1A("T11");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("T11");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// First of fifteen W codes. After a match, the outer loop still tests the token
			// against the remaining W and G literals, which costs only string comparisons.
			if (note_codes[i].equals("W1")) {
				Cursor ncode = ndb.NoteProp1A("W1");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W1");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The card's text sizes come from note_textsize, not from note_layout's XML, because
			// setTextSize here overrides any size set there.
			if (note_codes[i].equals("W2")) {
				Cursor ncode = ndb.NoteProp1A("W2");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W2");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// A NULL DESCRIPTION value produces a card with the W3 title and an empty body rather
			// than an error.
			if (note_codes[i].equals("W3")) {
				Cursor ncode = ndb.NoteProp1A("W3");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
			
				tv_note_title.setText("W3");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "W4, W4" becomes "W4,W4" after space removal and produces two W4
			// cards, each from its own NoteProp1A query.
			if (note_codes[i].equals("W4")) {
				Cursor ncode = ndb.NoteProp1A("W4");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W4");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The inflated note_layout root becomes a direct child of ll_sv. It is not wrapped in
			// another view or reused.
			if (note_codes[i].equals("W5")) {
				Cursor ncode = ndb.NoteProp1A("W5");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W5");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The column is looked up by name, so DESCRIPTION may sit at any position in the
			// cursor NoteProp1A returns.
			if (note_codes[i].equals("W6")) {
				Cursor ncode = ndb.NoteProp1A("W6");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W6");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Sizing and text setting touch separate properties, so swapping these calls would not
			// change the finished card.
			if (note_codes[i].equals("W7")) {
				Cursor ncode = ndb.NoteProp1A("W7");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W7");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// All of this runs on the main thread inside onCreate, so each matched code adds one
			// database query before the screen is first drawn.
			if (note_codes[i].equals("W8")) {
				Cursor ncode = ndb.NoteProp1A("W8");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W8");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Adding a new code means adding a block like this one, with the literal used in three
			// places: the test, the NoteProp1A argument and the title.
			if (note_codes[i].equals("W9")) {
				Cursor ncode = ndb.NoteProp1A("W9");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W9");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Distinct from W1 under equals, since "W10" has one more character.
			if (note_codes[i].equals("W10")) {
				Cursor ncode = ndb.NoteProp1A("W10");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W10");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The cursor is closed at the end of the block, so at most one NotesDB cursor is open
			// at any time during the loop.
			if (note_codes[i].equals("W11")) {
				Cursor ncode = ndb.NoteProp1A("W11");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W11");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Blocks are independent of each other, so removing one code's block changes no other
			// code's card.
			if (note_codes[i].equals("W12")) {
				Cursor ncode = ndb.NoteProp1A("W12");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W12");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Apart from sizes and texts, the card is left exactly as note_layout defines it.
			if (note_codes[i].equals("W13")) {
				Cursor ncode = ndb.NoteProp1A("W13");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_title.setText("W13");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "H1,W14" appends the H1 card and then this one, both below
			// whatever ll_sv held before the loop.
			if (note_codes[i].equals("W14")) {
				Cursor ncode = ndb.NoteProp1A("W14");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W14");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Last W code. W16 and above match nothing.
			if (note_codes[i].equals("W15")) {
				Cursor ncode = ndb.NoteProp1A("W15");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("W15");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// First of thirty-four G codes, the largest family. The blocks are tested in numeric
			// order, but cards still appear in NOTES order.
			if (note_codes[i].equals("G1")) {
				Cursor ncode = ndb.NoteProp1A("G1");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G1");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The ids tv_note_title and tv_note_description and the dimension note_textsize are
			// the same for every code, so all cards are shaped alike.
			if (note_codes[i].equals("G2")) {
				Cursor ncode = ndb.NoteProp1A("G2");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G2");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// getColumnIndexOrThrow is evaluated for each card. A NotesDB cursor without
			// DESCRIPTION throws IllegalArgumentException at the first matched code.
			if (note_codes[i].equals("G3")) {
				Cursor ncode = ndb.NoteProp1A("G3");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G3");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "G4" for one material and "G4,G5" for another give one card and
			// two cards, with the same G4 text on both screens.
			if (note_codes[i].equals("G4")) {
				Cursor ncode = ndb.NoteProp1A("G4");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G4");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Runs only when the token is exactly G5 after space removal. Any spaces around the
			// code in NOTES are already gone by this point.
			if (note_codes[i].equals("G5")) {
				Cursor ncode = ndb.NoteProp1A("G5");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G5");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Blocks never return early or break the loop, so later tokens are still processed
			// after this one.
			if (note_codes[i].equals("G6")) {
				Cursor ncode = ndb.NoteProp1A("G6");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G6");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Inflation happens only for matched tokens, so tokens that match nothing cost no view
			// creation.
			if (note_codes[i].equals("G7")) {
				Cursor ncode = ndb.NoteProp1A("G7");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G7");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// addView is called without an index, so the card lands below every card appended so
			// far.
			if (note_codes[i].equals("G8")) {
				Cursor ncode = ndb.NoteProp1A("G8");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G8");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			
			// For example, "G9,G10" yields two tokens. The first equals only G9 and the second
			// only G10, so each adds one card.
			if (note_codes[i].equals("G9")) {
				Cursor ncode = ndb.NoteProp1A("G9");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G9");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			
			// equals on the complete token keeps "G10" out of the G1 block above.
			if (note_codes[i].equals("G10")) {
				Cursor ncode = ndb.NoteProp1A("G10");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G10");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The query argument is a constant literal, never the token string itself, so only the
			// fixed set of codes in these blocks is ever looked up.
			if (note_codes[i].equals("G11")) {
				Cursor ncode = ndb.NoteProp1A("G11");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G11");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The card is added even when the description is empty, since nothing checks the text
			// before setText.
			if (note_codes[i].equals("G12")) {
				Cursor ncode = ndb.NoteProp1A("G12");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G12");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "G13 ,G14" becomes "G13,G14", so this block and the G14 block
			// each run once.
			if (note_codes[i].equals("G13")) {
				Cursor ncode = ndb.NoteProp1A("G13");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_title.setText("G13");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The card gets the title G14 whatever DESCRIPTION contains, because the title never
			// comes from the database.
			if (note_codes[i].equals("G14")) {
				Cursor ncode = ndb.NoteProp1A("G14");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G14");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// If NOTES names G15 several times, the loop reaches this block each time and each
			// time adds a card, because tokens are not de-duplicated.
			if (note_codes[i].equals("G15")) {
				Cursor ncode = ndb.NoteProp1A("G15");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G15");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Only ll_sv changes here. The fields notes, material_name and material_listing are
			// not touched inside the loop.
			if (note_codes[i].equals("G16")) {
				Cursor ncode = ndb.NoteProp1A("G16");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G16");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Depends on ndb being open and linflater being set. Both are prepared before the loop
			// and stay valid until ndb.close after it.
			if (note_codes[i].equals("G17")) {
				Cursor ncode = ndb.NoteProp1A("G17");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G17");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// A tab next to G18 in NOTES stays in the token, because replace removes only spaces,
			// and such a token does not equal G18.
			if (note_codes[i].equals("G18")) {
				Cursor ncode = ndb.NoteProp1A("G18");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G18");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// equals is called on the token, which is never null, because split returns only
			// non-null strings.
			if (note_codes[i].equals("G19")) {
				Cursor ncode = ndb.NoteProp1A("G19");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G19");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "G20" gives one token. Of all the literals it is compared with,
			// only this one matches, so a single card is added.
			if (note_codes[i].equals("G20")) {
				Cursor ncode = ndb.NoteProp1A("G20");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G20");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The number of cards equals the number of tokens that match some literal, so the
			// scrolled content grows with each matched code.
			if (note_codes[i].equals("G21")) {
				Cursor ncode = ndb.NoteProp1A("G21");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G21");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Nothing here records which codes were shown. The only result of a match is the
			// appended card.
			if (note_codes[i].equals("G22")) {
				Cursor ncode = ndb.NoteProp1A("G22");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G22");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// This cursor is separate from the MaterialsDB cursor, which was closed before the
			// loop began.
			if (note_codes[i].equals("G23")) {
				Cursor ncode = ndb.NoteProp1A("G23");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G23");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, NOTES "X1,G24" gives the tokens X1 and G24. X1 matches no literal and
			// is skipped, and G24 adds one card here.
			if (note_codes[i].equals("G24")) {
				Cursor ncode = ndb.NoteProp1A("G24");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G24");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Inflating with a null root leaves the card without a parent until addView, which is
			// why addView accepts it.
			if (note_codes[i].equals("G25")) {
				Cursor ncode = ndb.NoteProp1A("G25");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G25");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The title TextView is sized before its text is set. Text size does not depend on the
			// text, so either order gives the same card.
			if (note_codes[i].equals("G26")) {
				Cursor ncode = ndb.NoteProp1A("G26");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G26");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// No click handling is attached to the cards, so they are display-only views.
			if (note_codes[i].equals("G27")) {
				Cursor ncode = ndb.NoteProp1A("G27");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G27");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Upper-case G is required. A lower-case "g28" in NOTES skips this block.
			if (note_codes[i].equals("G28")) {
				Cursor ncode = ndb.NoteProp1A("G28");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G28");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// For example, an empty NOTES string gives the single token "", which fails this and
			// every other test, so ll_sv gets no cards.
			if (note_codes[i].equals("G29")) {
				Cursor ncode = ndb.NoteProp1A("G29");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G29");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// No block changes note_codes, so the loop bound stays note_codes.length throughout.
			if (note_codes[i].equals("G30")) {
				Cursor ncode = ndb.NoteProp1A("G30");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
			
				tv_note_title.setText("G30");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The G31 description is whatever NoteProp1A's cursor holds. This Activity only reads
			// it and never writes it back.
			if (note_codes[i].equals("G31")) {
				Cursor ncode = ndb.NoteProp1A("G31");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_title.setText("G31");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// The G32 literal appears three times in the block. A partial rename leaves a test
			// that matches one code but queries or titles another.
			if (note_codes[i].equals("G32")) {
				Cursor ncode = ndb.NoteProp1A("G32");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G32");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// G cards appear after H, S, T and W cards only when NOTES lists them in that order.
			// Block order in this loop body does not affect display order.
			if (note_codes[i].equals("G33")) {
				Cursor ncode = ndb.NoteProp1A("G33");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G33");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
			
			// Last block of the loop body. A token that has not matched by here produces no card,
			// which is the case for G35 and above.
			if (note_codes[i].equals("G34")) {
				Cursor ncode = ndb.NoteProp1A("G34");
				String note_description = ncode.getString(ncode.getColumnIndexOrThrow("DESCRIPTION"));
				
				final View note_ll_add = linflater.inflate(R.layout.note_layout,null);
				TextView tv_note_title = (TextView) note_ll_add.findViewById(R.id.tv_note_title);
				TextView tv_note_description = (TextView) note_ll_add.findViewById(R.id.tv_note_description);
				
				tv_note_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				tv_note_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getApplicationContext().getResources().getDimension(R.dimen.note_textsize));
				
				tv_note_title.setText("G34");
				tv_note_description.setText(note_description);

				ll_sv.addView(note_ll_add);
				
				/*Close the cursor*/
				ncode.close();
			}
		

	}
		
		/*Close DB*/
		ndb.close();
		// Set last, after every card is in ll_sv and the notes database is closed, so it is the
		// final change made to the window in onCreate.
		getWindow().setWindowAnimations(0);
	}
}
