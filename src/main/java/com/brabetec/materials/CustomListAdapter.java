/*
 * Builds each row of a materials list from three parallel arrays of names, UNS numbers and
 * listings. For each row it looks up the material's composition, product form, P-number and group
 * number to choose four icons, and it reads the saved filter state to frame any active filter's
 * icon in red. Tapping one of those icons toggles the matching filter column in SettingsDB between
 * "ALL" and that row's value, then callnoty rebuilds the list. callnoty turns the four filters and
 * the search settings into SQL condition text and queries three parallel column arrays. It then
 * puts a fresh adapter on the ListView, with an item-click handler that counts taps and opens
 * either the properties screen or a trial message. Fields such as tracker, holder, name and
 * material_name are mutable state shared by getView, the listeners and callnoty.
 */
package com.brabetec.materials;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Only names is handed to ArrayAdapter, so the row count is names.length. getView indexes uns and
 * listing with the same position, so both must be at least as long as names.
 */
public class CustomListAdapter extends ArrayAdapter<String>{
	/**
	 * Holds the replacement adapter that callnoty creates and installs; it is never this instance.
	 */
	CustomListAdapter adapter;
	private final Activity context;
	private final String[] names;
	private final String[] uns;
	private final String[] listing;
	/**
	 * Each holds the value last read by the matching icon listener, just before it is written as a
	 * filter.
	 */
	String type,form,pnumber,gnumber;
	/**
	 * Static, so every instance shares one tracker. It is replaced on each getView and callnoty
	 * call, and listeners send events through whichever tracker was created last.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	ViewHolder viewHolder;
	/**
	 * Filter values copied from the settings row, refreshed each time a row is bound; "ALL" means
	 * that filter is off.
	 */
	String f_state,p_state,g_state,t_state; 
	String matlist_state,material_name,listingValue,name,unsNumber;
	String material_listing,uns_number;
	/**
	 * The ViewHolder of the row bound most recently; it is a field, so it changes with every
	 * getView call.
	 */
	ViewHolder holder;
	public CustomListAdapter(Activity context, String[] names,String[] uns, String[] listing) {
		super(context,R.layout.listview_item, names);
		this.context = context;
		this.names = names;
		this.uns=uns;
		this.listing=listing;
	}
	
	@Override
	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The analytics setup runs again on every row binding, not just once per adapter.
		analytics = GoogleAnalytics.getInstance(context);
		analytics.setLocalDispatchPeriod(1800); 
		tracker = analytics.newTracker("UA-00000000-0"); 
		tracker.enableExceptionReporting(true); tracker.enableAdvertisingIdCollection(true); 
		tracker.enableAutoActivityTracking(true);
	// A non-null convertView is a recycled row whose tag already holds its ViewHolder, so the
	// inflate block is skipped.
	View rowView = convertView;
		// reuse views
		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.listview_item, null);
			// configure view holder
			viewHolder = new ViewHolder();
			viewHolder.text = (TextView) rowView.findViewById(R.id.listview_title);
			viewHolder.uns_number= (TextView) rowView.findViewById(R.id.listview_uns);
			viewHolder.listing= (TextView) rowView.findViewById(R.id.listview_listing);
			viewHolder.image_type = (ImageView) rowView.findViewById(R.id.listview_img_type);	
			viewHolder.image_form = (ImageView) rowView.findViewById(R.id.listview_img_form);
			viewHolder.image_pnumber = (ImageView) rowView.findViewById(R.id.listview_img_pnumber);
		    viewHolder.image_gnumber = (ImageView) rowView.findViewById(R.id.listview_img_gnumber);
		    viewHolder.ll = (LinearLayout) rowView.findViewById(R.id.listview_ll);
			// Storing the holder as the tag lets recycled rows skip the findViewById lookups.
			rowView.setTag(viewHolder);
		}
		
		// fill data
		holder = (ViewHolder) rowView.getTag();
		name = names[position];
		 unsNumber=uns[position];
		 listingValue=listing[position];
		 
		 
		 MaterialsDB db = new MaterialsDB(context);
         db.open();
         // The four getString calls read the cursor at its current position without moving it.
         // This requires MaterialPropertiess to return a cursor already on a matching row;
         // otherwise getString throws.
         Cursor lcode = db.MaterialPropertiess(name, listingValue);
         String mat_type=lcode.getString(lcode.getColumnIndexOrThrow("NOMINAL_COMPOSITION"));
         String mat_form=lcode.getString(lcode.getColumnIndexOrThrow("PRODUCT_FORM"));
         String mat_pnumber=lcode.getString(lcode.getColumnIndexOrThrow("P_NUMBER"));   
         String mat_gnumber=lcode.getString(lcode.getColumnIndexOrThrow("GROUP_NUMBER")); 
         // The materials cursor and database are closed before the settings database is opened, so
         // only one connection is open at a time here.
         lcode.close();
         db.close();
         
        
         
         SettingsDB sdb = new SettingsDB(context);
         sdb.open();
         // MatListSet is read as a single row whose SORT_* columns each hold "ALL" or one chosen
         // filter value.
         Cursor slcode = sdb.MatListSet();
         p_state=slcode.getString(slcode.getColumnIndexOrThrow("SORT_PNUMBER"));
         g_state=slcode.getString(slcode.getColumnIndexOrThrow("SORT_GNUMBER"));
         f_state=slcode.getString(slcode.getColumnIndexOrThrow("SORT_FORM"));
         t_state=slcode.getString(slcode.getColumnIndexOrThrow("SORT_TYPE"));
         slcode.close();
         sdb.close();
	 
	
			
			
		 // Each icon carries "name/listing" (for example "A/B"). A listener splits its tag on "/"
		 // and uses parts 0 and 1, because the name field may already belong to a later row by the
		 // time of the click. Tags are rewritten on every binding since recycled rows still carry
		 // the previous row's tag.
		 holder.image_pnumber.setTag(name+"/"+listingValue);
		 holder.image_gnumber.setTag(name+"/"+listingValue);
		 holder.image_form.setTag(name+"/"+listingValue);
	 	 holder.image_type.setTag(name+"/"+listingValue);
		 
		 holder.text.setText(name);
		 // A UNS value of "--" is shown as an empty string.
		 if(unsNumber.equals("--")){
			 unsNumber="";
		 }
		 holder.uns_number.setText(unsNumber);
		 holder.listing.setText(listingValue);
      
    
		
		// Only the exact text "Carbon Steel" gets cs_icon; every other composition gets al_icon.
		// This matches callnoty's split of the type filter into Carbon Steel versus everything
		// else.
		if(mat_type.equals("Carbon Steel")){
		
		holder.image_type.setImageResource(R.drawable.cs_icon);
		
		}else{
			holder.image_type.setImageResource(R.drawable.al_icon);
		}

		
		// A form not matched by any branch leaves the image untouched, so a recycled row keeps
		// whatever form icon it showed before.
		if(mat_form.equals("Sheet")){
		
		holder.image_form.setImageResource(R.drawable.sheet_icon);
		
		}else if(mat_form.equals("Plate")){
			
			holder.image_form.setImageResource(R.drawable.plate_icon);
			
		}
		else if(mat_form.equals("Forgings")){
			
			holder.image_form.setImageResource(R.drawable.forging_icon);
			
		}else if(mat_form.equals("Smls. Pipe")){
			
			holder.image_form.setImageResource(R.drawable.s_pipe);
			
		}
		else if(mat_form.equals("Wld. Pipe")){
			
			holder.image_form.setImageResource(R.drawable.w_pipe);
			
		}else if(mat_form.equals("Smls. Tube")){
			
			holder.image_form.setImageResource(R.drawable.s_pipe);
			
		}
		else if(mat_form.equals("Wld. Tube")){
			
			holder.image_form.setImageResource(R.drawable.w_pipe);
			
			
		}else if(mat_form.equals("Bolting")){
			
			holder.image_form.setImageResource(R.drawable.bolt_icon);
			
		}
		else if(mat_form.equals("Fittings")){
			
			holder.image_form.setImageResource(R.drawable.fittings_icon);
			
		}else if(mat_form.equals("Castings")){
			
			holder.image_form.setImageResource(R.drawable.castings_icon);
			
		}
		else if(mat_form.equals("Smls. & Wld. Fittings")){
			
			holder.image_form.setImageResource(R.drawable.fittings_icon);
			
		}else if(mat_form.equals("Plate, Sheet")){	
			
			holder.image_form.setImageResource(R.drawable.plate_icon);
			
		}else if(mat_form.equals("Plate, Sheet, Strip")){	
			
			holder.image_form.setImageResource(R.drawable.plate_icon);
			
		}
		else if(mat_form.equals("Smls. & Wld. Tube")){				
			
			holder.image_form.setImageResource(R.drawable.w_pipe);
			
		}
		

		// Exact string matches pick the P-number icon. "--" shows na_icon, and an unmatched value
		// leaves the previous image in place.
		if(mat_pnumber.equals("5A")){
		
			holder.image_pnumber.setImageResource(R.drawable.p5a_icon);
			
		}else if(mat_pnumber.equals("--")){
		
			holder.image_pnumber.setImageResource(R.drawable.na_icon);
				
			}
		else if(mat_pnumber.equals("5B")){
			
			holder.image_pnumber.setImageResource(R.drawable.p5b_icon);
				
				}
		else if(mat_pnumber.equals("5C")){
			
			holder.image_pnumber.setImageResource(R.drawable.p5c_icon);
				
				}
		else if(mat_pnumber.equals("9A")){
			
			holder.image_pnumber.setImageResource(R.drawable.p9a_icon);
				
				}
		else if(mat_pnumber.equals("9B")){
			
			holder.image_pnumber.setImageResource(R.drawable.p9b_icon);
				
				}
		else if(mat_pnumber.equals("10A")){
			
			holder.image_pnumber.setImageResource(R.drawable.p10a_icon);
				
				}
		else if(mat_pnumber.equals("10B")){
			
			holder.image_pnumber.setImageResource(R.drawable.p10b_icon);
				
				}
		else if(mat_pnumber.equals("10I")){
			
			holder.image_pnumber.setImageResource(R.drawable.p10i_icon);
				
				}
		else if(mat_pnumber.equals("15E")){
			
			holder.image_pnumber.setImageResource(R.drawable.p15e_icon);
				
				}
		else if(mat_pnumber.equals("10H")){
			
			holder.image_pnumber.setImageResource(R.drawable.p10h_icon);
		
				
				}
		else if(mat_pnumber.equals("10J")){
			
			holder.image_pnumber.setImageResource(R.drawable.p10j_icon);
			
				
				}
		else if(mat_pnumber.equals("10K")){
			
			holder.image_pnumber.setImageResource(R.drawable.p10k_icon);
			
				
				}
		else if(mat_pnumber.equals("45")){
			
			holder.image_pnumber.setImageResource(R.drawable.p45_icon);
			
				
				}
		else if(mat_pnumber.equals("1")){
			
			holder.image_pnumber.setImageResource(R.drawable.p1_icon);
			
				
				}
		else if(mat_pnumber.equals("2")){
			
			holder.image_pnumber.setImageResource(R.drawable.p2_icon);
			
				
				}
		else if(mat_pnumber.equals("3")){
			
			holder.image_pnumber.setImageResource(R.drawable.p3_icon);
			
				
				}
		else if(mat_pnumber.equals("4")){
			
			holder.image_pnumber.setImageResource(R.drawable.p4_icon);
			
				
				}
		else if(mat_pnumber.equals("5")){
			
			holder.image_pnumber.setImageResource(R.drawable.p5_icon);
			
				
				}
		else if(mat_pnumber.equals("6")){
			
			holder.image_pnumber.setImageResource(R.drawable.p6_icon);
			
				
				}
		else if(mat_pnumber.equals("7")){
			
			holder.image_pnumber.setImageResource(R.drawable.p7_icon);
			
				
				}
		else if(mat_pnumber.equals("8")){
			
			holder.image_pnumber.setImageResource(R.drawable.p8_icon);
			
				
				}
		
		

		// Groups "1" to "4" get numbered icons and "--" gets na_icon; other values leave the image
		// unchanged.
		if(mat_gnumber.equals("1")){
			
			holder.image_gnumber.setImageResource(R.drawable.g1_icon);
			
		}else if(mat_gnumber.equals("2")){
			
			holder.image_gnumber.setImageResource(R.drawable.g2_icon);
		
		}
		else if(mat_gnumber.equals("3")){
			
			holder.image_gnumber.setImageResource(R.drawable.g3_icon);
		
		}
		
		else if(mat_gnumber.equals("4")){
			
			holder.image_gnumber.setImageResource(R.drawable.g4_icon);
		
		}
		else if(mat_gnumber.equals("--")){
			
			holder.image_gnumber.setImageResource(R.drawable.na_icon);
		
		}
		
		
		
		// Any value other than "ALL" means this filter is active. The icon then gets 1-pixel
		// padding over a red background, which shows as a red frame. The ALL branch resets padding
		// and background because a recycled row may still be framed.
		if(p_state.equals("ALL")){
			holder.image_pnumber.setPadding(0, 0, 0, 0);
			holder.image_pnumber.setBackgroundColor(Color.TRANSPARENT);
		}else{
			holder.image_pnumber.setPadding(1, 1, 1, 1);
			holder.image_pnumber.setBackgroundColor(Color.RED);
		}
		
		
		if(g_state.equals("ALL")){
			holder.image_gnumber.setPadding(0, 0, 0, 0);
			holder.image_gnumber.setBackgroundColor(Color.TRANSPARENT);
		}else{
			holder.image_gnumber.setPadding(1, 1, 1, 1);
			holder.image_gnumber.setBackgroundColor(Color.RED);
		}
		
		
		if(f_state.equals("ALL")){
			holder.image_form.setPadding(0, 0, 0, 0);
			holder.image_form.setBackgroundColor(Color.TRANSPARENT);
		}else{
			holder.image_form.setPadding(1, 1, 1, 1);
			holder.image_form.setBackgroundColor(Color.RED);
		}
		

		if(t_state.equals("ALL")){
			holder.image_type.setPadding(0, 0, 0, 0);
			holder.image_type.setBackgroundColor(Color.TRANSPARENT);
		}else{
			holder.image_type.setPadding(1, 1, 1, 1);
			holder.image_type.setBackgroundColor(Color.RED);
		}


		
		
		
		// A new listener is attached on every binding and replaces the one left on a recycled
		// view.
		holder.image_pnumber.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tracker.setScreenName("filter_pnumber_clicked"); tracker.send(new HitBuilders.EventBuilder().setCategory("FILTER").setAction("click").setLabel("submit").build());
				
				// The tag, not the name field, identifies the tapped row. For example, tag "A/B"
				// gives material_name "A" and material_listing "B".
				String[]  name_listing=	((String) v.getTag()).split("/");
				material_name=name_listing[0];
				material_listing=name_listing[1];
		
				MaterialsDB db = new MaterialsDB(context);
				db.open();
				// The row's P_NUMBER is queried again here rather than taken from getView's
				// locals, which were gone once getView returned.
				Cursor lcode = db.MaterialPropertiess(material_name, material_listing);
				pnumber=lcode.getString(lcode.getColumnIndexOrThrow("P_NUMBER"));
				lcode.close();
				db.close();
				
				
				SettingsDB sdb = new SettingsDB(context);
		    	sdb.open();
		    	Cursor matlistset = sdb.MatListSet();
		    	matlist_state=matlistset.getString(matlistset.getColumnIndexOrThrow("SORT_PNUMBER"));         
		    	matlistset.close();
		    	
		    	  
		    	  
		    	// This is a toggle. If the filter is off, it is set to this row's value; if any
		    	// value is set, even a different one, it is cleared. Example: with SORT_PNUMBER
		    	// "ALL", tapping a row whose P-number is "1" stores "1", and the next tap on any
		    	// P-number icon stores "ALL".
		    	if(matlist_state.equals("ALL")){ 
		    	sdb.updateMatSet("SORT_PNUMBER", pnumber);
		    	}else{
		        sdb.updateMatSet("SORT_PNUMBER", "ALL");	
		    	}
				
				sdb.close();
				// Called after sdb is closed, so callnoty reads the value just written.
				callnoty();
				
			}
		});
		
		
		
		// Same toggle as the P-number icon, applied to GROUP_NUMBER and SORT_GNUMBER.
		holder.image_gnumber.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tracker.setScreenName("filter_gnumber_clicked"); tracker.send(new HitBuilders.EventBuilder().setCategory("FILTER").setAction("click").setLabel("submit").build());
				
				String[]  name_listing=	((String) v.getTag()).split("/");
				material_name=name_listing[0];
				material_listing=name_listing[1];
		
 
				MaterialsDB db = new MaterialsDB(context);
				db.open();
				Cursor lcode = db.MaterialPropertiess(material_name, material_listing);
				gnumber=lcode.getString(lcode.getColumnIndexOrThrow("GROUP_NUMBER"));
				lcode.close();
				db.close();
				
				
				SettingsDB sdb = new SettingsDB(context);
		    	sdb.open();
		    	Cursor matlistset = sdb.MatListSet();
		    	matlist_state=matlistset.getString(matlistset.getColumnIndexOrThrow("SORT_GNUMBER"));         
		    	matlistset.close();
		    	
		    	  
		    	  
		    	if(matlist_state.equals("ALL")){ 
		    	sdb.updateMatSet("SORT_GNUMBER", gnumber);
		    	}else{
		        sdb.updateMatSet("SORT_GNUMBER", "ALL");	
		    	}
				
				sdb.close();
				
				callnoty();
			}
		});
		
		
		// Same toggle applied to PRODUCT_FORM and SORT_FORM; the stored form text is later matched
		// exactly by callnoty.
		holder.image_form.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				tracker.setScreenName("filter_form_clicked"); tracker.send(new HitBuilders.EventBuilder().setCategory("FILTER").setAction("click").setLabel("submit").build());
				String[]  name_listing=	((String) v.getTag()).split("/");
				material_name=name_listing[0];
				material_listing=name_listing[1];
				
				MaterialsDB db = new MaterialsDB(context);
				db.open();
				Cursor lcode = db.MaterialPropertiess(material_name, material_listing);
				form=lcode.getString(lcode.getColumnIndexOrThrow("PRODUCT_FORM"));
				lcode.close();
				db.close();
				
				
				SettingsDB sdb = new SettingsDB(context);
		    	sdb.open();
		    	Cursor matlistset = sdb.MatListSet();
		    	matlist_state=matlistset.getString(matlistset.getColumnIndexOrThrow("SORT_FORM"));         
		    	matlistset.close();
		    	
		    	  
		    	  
		    	if(matlist_state.equals("ALL")){ 
		    	sdb.updateMatSet("SORT_FORM", form);
		    	}else{
		        sdb.updateMatSet("SORT_FORM", "ALL");	
		    	}
				
				sdb.close();
				
				callnoty();
			}
		});
		
		
		// Same toggle applied to NOMINAL_COMPOSITION and SORT_TYPE. callnoty treats any stored
		// value other than "Carbon Steel" as "not carbon steel", so tapping a non-carbon-steel row
		// selects all such rows, not only its own composition.
		holder.image_type.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tracker.setScreenName("filter_type_clicked"); tracker.send(new HitBuilders.EventBuilder().setCategory("FILTER").setAction("click").setLabel("submit").build());
				String[]  name_listing=	((String) v.getTag()).split("/");
				material_name=name_listing[0];
				material_listing=name_listing[1];
		
 
				MaterialsDB db = new MaterialsDB(context);
				db.open();
				Cursor lcode = db.MaterialPropertiess(material_name, material_listing);
				type=lcode.getString(lcode.getColumnIndexOrThrow("NOMINAL_COMPOSITION"));
				lcode.close();
				db.close();
				
				
				SettingsDB sdb = new SettingsDB(context);
		    	sdb.open();
		    	Cursor matlistset = sdb.MatListSet();
		    	matlist_state=matlistset.getString(matlistset.getColumnIndexOrThrow("SORT_TYPE"));         
		    	matlistset.close();
		    	
		    	  
		    	  
		    	if(matlist_state.equals("ALL")){ 
		    	sdb.updateMatSet("SORT_TYPE", type);
		    	}else{
		        sdb.updateMatSet("SORT_TYPE", "ALL");	
		    	}
				
				sdb.close();
				
				callnoty();
			}
		});
		
		
		
		
		return rowView;
	}
	/**
	 * Caches one row's child views and is stored as that row's tag.
	 */
	static class ViewHolder {	
		public TextView text;
		public TextView uns_number;
		public TextView listing;
		public ImageView image_type;
		public ImageView image_pnumber;
		public ImageView image_form;
		public ImageView image_gnumber;
		public LinearLayout ll;
	}
	
	/**
	 * Rebuilds the whole list from the current filter and search settings and replaces the
	 * ListView's adapter. The ListView must exist in context under id listviewperso.
	 */
	public void callnoty(){	

		// A fresh tracker is created here; the item-click handler below sends its events through
		// the static field.
		analytics = GoogleAnalytics.getInstance(context);
		analytics.setLocalDispatchPeriod(1800); 
		tracker = analytics.newTracker("UA-00000000-0"); 
		tracker.enableExceptionReporting(true); tracker.enableAdvertisingIdCollection(true); 
		tracker.enableAutoActivityTracking(true);
		
		SettingsDB sdb = new SettingsDB(context);
		sdb.open();

		// Reads the filter state after a listener's update, so the new toggle takes effect in this
		// rebuild.
		Cursor c_matset_values = sdb.MatListSet();

		String pnumber_status=c_matset_values.getString(c_matset_values.getColumnIndexOrThrow("SORT_PNUMBER"));
		String gnumber_status=c_matset_values.getString(c_matset_values.getColumnIndexOrThrow("SORT_GNUMBER"));
		String form_status=c_matset_values.getString(c_matset_values.getColumnIndexOrThrow("SORT_FORM"));
		String type_status=c_matset_values.getString(c_matset_values.getColumnIndexOrThrow("SORT_TYPE"));


		c_matset_values.close();
		sdb.close();

		MaterialsDB db2 = new MaterialsDB(context);
		db2.open();

		String col_pnumber;
		String col_gnumber;
		String col_form;
		String col_type;


		// Each filter becomes condition text handed to the query methods: "IS NOT NULL" when off,
		// otherwise an equality test. For example, "5A" becomes " = '5A'".
		if(pnumber_status.equals("ALL")){
			col_pnumber= "IS NOT NULL"; 
		}else{
			col_pnumber= " = '"+pnumber_status+"'";
		}

		if(gnumber_status.equals("ALL")){
			col_gnumber= "IS NOT NULL"; 
		}else{
			col_gnumber= " = '"+gnumber_status+"'";
		}

		if(form_status.equals("ALL")){
			col_form= "IS NOT NULL"; 
		}else{
			col_form= " = '"+form_status+"'";
		}

		// The type filter has three outcomes. "ALL" matches every row, "Carbon Steel" matches
		// exactly, and any other stored value matches every composition except carbon steel.
		if(type_status.equals("ALL")){
			col_type= "IS NOT NULL"; 
		}else if(type_status.equals("Carbon Steel")){
			col_type= "  = '"+type_status+"'";
		}else{
			col_type= " != 'Carbon Steel'";
		}


		// A second settings connection is opened because sdb was closed above; it stays open until
		// after COUNT_SEARCH is written.
		SettingsDB ssdb = new SettingsDB(context);
		ssdb.open();

		Cursor matlistset = ssdb.MatListSet();
		Cursor settings=ssdb.Settings();
		String[] values;
		String[] values_uns;
		String[] values_listing;

		// IS_SEARCH "YES" selects search mode with SEARCH_WORD. The UNS_NAME setting switches the
		// first argument between MATERIAL_NAME and UNS_NUMBER, while the second argument differs
		// across the three calls and feeds the names, uns and listing arrays.
		if(matlistset.getString(matlistset.getColumnIndexOrThrow("IS_SEARCH")).equals("YES")){
			if(settings.getString(settings.getColumnIndexOrThrow("UNS_NAME")).equals("NAME")){

				// Three separate queries use identical conditions. They must return rows in the
				// same order so that one index refers to the same material in all three arrays, as
				// getView assumes.
				values = db2.MaterialsAnyCol("MATERIAL_NAME","MATERIAL_NAME", matlistset.getString(matlistset.getColumnIndexOrThrow("SEARCH_WORD")),col_pnumber,col_gnumber,col_form,col_type);
				values_uns = db2.MaterialsAnyCol("MATERIAL_NAME","UNS_NUMBER", matlistset.getString(matlistset.getColumnIndexOrThrow("SEARCH_WORD")),col_pnumber,col_gnumber,col_form,col_type);
				values_listing = db2.MaterialsAnyCol("MATERIAL_NAME","LISTING", matlistset.getString(matlistset.getColumnIndexOrThrow("SEARCH_WORD")),col_pnumber,col_gnumber,col_form,col_type);

			}else{

				values = db2.MaterialsAnyCol("UNS_NUMBER","MATERIAL_NAME", matlistset.getString(matlistset.getColumnIndexOrThrow("SEARCH_WORD")),col_pnumber,col_gnumber,col_form,col_type);
				values_uns = db2.MaterialsAnyCol("UNS_NUMBER","UNS_NUMBER", matlistset.getString(matlistset.getColumnIndexOrThrow("SEARCH_WORD")),col_pnumber,col_gnumber,col_form,col_type);
				values_listing = db2.MaterialsAnyCol("UNS_NUMBER","LISTING", matlistset.getString(matlistset.getColumnIndexOrThrow("SEARCH_WORD")),col_pnumber,col_gnumber,col_form,col_type);

			}


			// COUNT_SEARCH becomes "0" when either the name or UNS array is empty, and "1"
			// otherwise.
			if(values.length==0 || values_uns.length==0){
				ssdb.updateMatSet("COUNT_SEARCH", "0");
			}
			else{
				ssdb.updateMatSet("COUNT_SEARCH", "1");
			}


		}else{
			// Without a search, the list is built from the four filter conditions alone.
			values = db2.MatListCol("MATERIAL_NAME",col_pnumber,col_gnumber,col_form,col_type);
			values_uns = db2.MatListCol("UNS_NUMBER",col_pnumber,col_gnumber,col_form,col_type);
			values_listing = db2.MatListCol("LISTING",col_pnumber,col_gnumber,col_form,col_type);

		}






		// Both settings cursors are closed before their connection, and the materials connection
		// is closed last, after all three arrays are read.
		settings.close();
		matlistset.close();
		ssdb.close();
		db2.close();



		// The new adapter owns the new arrays, and this instance stops being the ListView's
		// adapter.
		adapter=new CustomListAdapter(context, values,values_uns,values_listing);
		ListView MaterialListView = (ListView) context.findViewById(R.id.listviewperso);
		MaterialListView.setAdapter(adapter);
		MaterialListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View v,
					int position, long id)
			{
				// Name and listing are read from the tapped row's TextViews and passed on to
				// MaterialProperties.
				String material_listing=	((TextView) v.findViewById(R.id.listview_listing)).getText().toString();
				String material_name=	((TextView) v.findViewById(R.id.listview_title)).getText().toString();

				

				SettingsDB sdb = new SettingsDB(context);
				sdb.open();
				
				
				// Buy returns the CLICKS count as text and the PAID flag. Integer.valueOf throws
				// NumberFormatException if CLICKS is not a plain integer.
				Cursor c_clicks= sdb.Buy();
				String clicks=c_clicks.getString(c_clicks.getColumnIndexOrThrow("CLICKS"));
				int clicks_db=Integer.valueOf(clicks);
				
				String c_paid=c_clicks.getString(c_clicks.getColumnIndexOrThrow("PAID"));
				
				
				c_clicks.close();
				sdb.close();
				
				// Branches are tried in order. Unpaid with 7 or more clicks opens TrialMessage;
				// paid at 7 or fewer, or at 7 or more, opens properties; fewer than 7 opens
				// properties whatever PAID holds. Example: clicks 7 and PAID "NO" stores 8 and
				// shows TrialMessage. Clicks 3 and PAID "NO" fall through to the last branch,
				// which stores 4 and opens properties. With 7 or more clicks and PAID neither
				// "YES" nor "NO", no branch runs and nothing is stored.
				if(clicks_db>=7 && c_paid.equals("NO")){  
					

					// Reopens the same SettingsDB object that was closed just above so the
					// incremented count can be written.
					sdb.open();
					Cursor c_clicks2= sdb.Buy();
					
					
					// Every branch that runs adds one and saves it as text, so each tap on the
					// list counts as one click.
					clicks_db=clicks_db+1;
					
					sdb.updateBuy("CLICKS", String.valueOf(clicks_db));
					
					c_clicks2.close();
					sdb.close();
					
					tracker.setScreenName(
							"clicks_count_"+String.valueOf(clicks_db));
					tracker.send(new HitBuilders.EventBuilder()
					.setCategory("COUNT").setAction("click")
					.setLabel("submit").build());
					
					
					
					// TrialMessage is started without extras, so the tapped material is not passed
					// on.
					Intent in = new Intent(context, TrialMessage.class);
					context.startActivity(in);
				}else if(clicks_db<=7 && c_paid.equals("YES")){
					
					sdb.open();
					Cursor c_clicks2= sdb.Buy();
					
					
					clicks_db=clicks_db+1;
					
					sdb.updateBuy("CLICKS", String.valueOf(clicks_db));
					
					c_clicks2.close();
					sdb.close();
					
					tracker.setScreenName(
							"clicks_count_"+String.valueOf(clicks_db));
					tracker.send(new HitBuilders.EventBuilder()
					.setCategory("COUNT").setAction("click")
					.setLabel("submit").build());
				
					
					
					// MaterialProperties receives the row's name and listing under the keys
					// "material_name" and "material_listing".
					Intent in = new Intent(context,
							MaterialProperties.class);
					in.putExtra("material_name", material_name);
					in.putExtra("material_listing", material_listing);
					context.startActivity(in);
					
					
					
				}else if(clicks_db>=7 && c_paid.equals("YES")){
					
					sdb.open();
					Cursor c_clicks2= sdb.Buy();
					
					
					clicks_db=clicks_db+1;
					
					sdb.updateBuy("CLICKS", String.valueOf(clicks_db));
					
					c_clicks2.close();
					sdb.close();
					
					tracker.setScreenName(
							"clicks_count_"+String.valueOf(clicks_db));
					tracker.send(new HitBuilders.EventBuilder()
					.setCategory("COUNT").setAction("click")
					.setLabel("submit").build());
					
					
					Intent in = new Intent(context,
							MaterialProperties.class);
					in.putExtra("material_name", material_name);
					in.putExtra("material_listing", material_listing);
					context.startActivity(in);
					
					
				}else if(clicks_db<7){
					
					// This branch also covers unpaid users under 7 clicks, so they reach the
					// properties screen while the count grows toward the trial limit.
					sdb.open();
					Cursor c_clicks2= sdb.Buy();
					
					
					clicks_db=clicks_db+1;
					
					sdb.updateBuy("CLICKS", String.valueOf(clicks_db));
					
					c_clicks2.close();
					sdb.close();
					
					tracker.setScreenName(
							"clicks_count_"+String.valueOf(clicks_db));
					tracker.send(new HitBuilders.EventBuilder()
					.setCategory("COUNT").setAction("click")
					.setLabel("submit").build());
					
					
					Intent in = new Intent(context,
							MaterialProperties.class);
					in.putExtra("material_name", material_name);
					in.putExtra("material_listing", material_listing);
					context.startActivity(in);
				}
				
			}
		});	
		notifyDataSetChanged();
	}
	
	


}
