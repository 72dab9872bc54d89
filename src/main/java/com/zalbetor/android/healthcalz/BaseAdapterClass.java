package com.zalbetor.android.healthcalz;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/*
 *  This is the BaseAdapterClass class. 
 * Holds the adapter method 
*/

public class BaseAdapterClass extends BaseAdapter {

	private Activity mActivity;
	private ArrayList<String> arr;
	private LayoutInflater layoutInflater;
	
	
	/*
	 * This is a constructor of BaseAdapterClass class. 
	 * 
	 * Here I have done taken the initialization steps for the all the components.
	 */
	
	public BaseAdapterClass(Activity context, ArrayList<String> pResult) {
		mActivity= context;
		arr = pResult;
		// The list is stored as passed, not copied, so changes to it appear after
		// notifyDataSetChanged.
		layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	
	/*  
	 * Method for displaying number of rows to be displayed in list
	 */
	@Override
	public int getCount() {
		
		return arr.size();

	}

	
	/*
	 * Method to return the item object for particular position of the list
	 */
	@Override
	public Object getItem(int position) {
		
		// Returns the position as an Integer, not the label, so callers that need the text must
		// read the list themselves.
		return position;
	}

	
	/*  
	 * Method for the positioning of the items in the list
	 */
	
	@Override
	public long getItemId(int position) {
		
		return position;
	}

	
	/*  
	 * Method for viewing the list in calculator screen
	 * and associating the corresponding image with the list item 
	 */
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 final  View view;
		 
		// A row is inflated only when there is no recycled view to reuse.
		if (convertView == null) {
			view =  layoutInflater.inflate(R.layout.adapter_xml, null);
		}
		
	   else
	   {
			view = convertView;
		}
		final TextView txt = (TextView)view.findViewById(R.id.label); 
		final ImageView imageView=(ImageView)view.findViewById(R.id.logo);
	    txt.setText(arr.get(position));
	    
	    String label = arr.get(position);
	    
	    
	    // Labels must match exactly, including case and spacing. A label that matches none of
	    // these leaves whatever image the row already holds.
	    if(label.equals("Calorie Calculator"))
		{
	    	imageView.setImageResource(R.drawable.calorie);
			 
		}
	    
	    if(label.equals("Body Mass Index(BMI)"))
		{
	    	imageView.setImageResource(R.drawable.bmi);
			 
		}
	    if(label.equals("Body Surface Area(BSA)"))
		{
	    	imageView.setImageResource(R.drawable.bsa);
			 
		}
	    if(label.equals("Basal Energy Expenditure(BEE)"))
	    {
	    	imageView.setImageResource(R.drawable.bee);
				 
		}
	    if(label.equals("Mean Arterial Pressure(MAP)"))
		{
		    	imageView.setImageResource(R.drawable.map);
				 
			}
	    if(label.equals("Human Water Requirement(HWR)"))
	    {
	    	imageView.setImageResource(R.drawable.hwr);
			 
		}
	    if(label.equals("Cholesterol(LDL)"))
		{
	    	imageView.setImageResource(R.drawable.cholestrol);
			 
		}
	    
	return view;
	
		
	}


}
