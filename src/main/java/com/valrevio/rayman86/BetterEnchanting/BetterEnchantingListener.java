/*
 * Changes the enchanting table's offers as they are prepared. It looks for a sign two blocks from
 * the table along either horizontal axis and reads a level from the sign's first line. It caps
 * that level by the table's enchantment bonus and writes it into the top offer slot by reflection.
 * getSpecifiedLevel relies on isSign and getValueOnSign, and maxValue applies the cap.
 */
package com.valrevio.rayman86.BetterEnchanting;

import java.lang.reflect.Field;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;

public class BetterEnchantingListener implements Listener{
	
	@EventHandler
	public void initiateEnchant(PrepareItemEnchantEvent event) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		//Get player's desired level
		int desiredLevel = getSpecifiedLevel(event.getEnchantBlock());
		//Get enchantment levels (based on bookshelves)
		int[] currentLevelsOffered = event.getExpLevelCostsOffered();
		// The third offer is replaced only when the table already offers one and a sign supplied a
		// valid level, since -1 from the sign lookup fails the check.
		if((currentLevelsOffered[2] > 0 && desiredLevel > 0) && currentLevelsOffered[2] != desiredLevel){
			//Change the top level offered to desired value (capped at a maximum bonus)
			currentLevelsOffered[2] = maxValue(desiredLevel,event.getEnchantmentBonus());
			
			// Makes the final levelsOffered field accessible so set() can store the array back.
			Field levelsField = event.getClass().getDeclaredField("levelsOffered");
			levelsField.setAccessible(true);
			levelsField.set(event, currentLevelsOffered);		
		}
	}
	private int getSpecifiedLevel(Block table){
		int detectedValue = -1;
		boolean valueDetected = false;
		// Checks the -x, +x, -z and +z sides in that order; the first sign found wins even if its
		// text is invalid, because later signs are then skipped.
		Block b = table.getRelative(-2, 0, 0);
		if(!valueDetected && isSign(b)){
			detectedValue = getValueOnSign(b);
			valueDetected = true;
		}
		b = table.getRelative(2, 0, 0);
		if(!valueDetected && isSign(b)){
			detectedValue = getValueOnSign(b);
			valueDetected = true;
		}
		b = table.getRelative(0, 0, -2);
		if(!valueDetected && isSign(b)){
			detectedValue = getValueOnSign(b);
			valueDetected = true;
		}
		b = table.getRelative(0, 0, 2);
		if(!valueDetected && isSign(b)){
			detectedValue = getValueOnSign(b);
			valueDetected = true;
		}
		return detectedValue;
	}
	private int getValueOnSign(Block theBlock){
		Sign theSign = (Sign)theBlock.getState();
		int returnValue = -1;
		try{
			returnValue = Integer.parseInt(theSign.getLine(0));
			// Levels outside 1 to 50 and text that does not parse as a number (caught below) both
			// give -1.
			if(returnValue < 1 || returnValue > 50) returnValue = -1;
		}
		catch(Exception e){}
		return returnValue;
	}
	private boolean isSign(Block blockToCheck){
		return blockToCheck.getState() instanceof Sign;		
	}
	//Caps the desired level based on the number of bookshelves.
	private int maxValue(int desired, int bookshelves){
		int returnValue = desired;
		// For example, a bonus of 10 gives a cap of 5 + 5 + 10 = 20; the integer division rounds
		// odd halves down.
		if(desired > (5 + bookshelves / 2 + bookshelves)) returnValue = 5 + bookshelves / 2 + bookshelves;
		return returnValue;
	}
}
