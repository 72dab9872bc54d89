/*
 * Converts feet, metres or inches to centimetres, and pounds to kilograms, storing each result in
 * a static field that is then returned.
 */
package com.zalbetor.android.healthcalz;

public class ConverterUtility 
{
  private static Float cm,Kg;
  
public static Float getCm(String s, Float value)
    {
  	 if(s.equals("Ft"))
  		  cm = (float)(30.48 * value);
  	 else if(s.equals("m"))
  	 	cm= 100*value;
  	 else if(s.equals("Inch"))
  		cm= (float)(2.54 * value);
  	 
  	 return cm;
   }
   
  public static Float getKg(String s, Float i)
   {
  	if(s.equals("Lbs"))
  		Kg = (float)(0.4536 * i);
	return Kg;
   }
}
