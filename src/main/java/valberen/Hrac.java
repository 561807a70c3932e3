package valberen;

import java.awt.Color;

public class Hrac {
	
	/**
	 * Preset players. Valberen picks them by index modulo their count, so their order decides player
	 * colours, and the computer plays as CERVENY.
	 */
	public enum Novy
	{
		ZLUTY("Žlutý", new Color(255, 255, 50)),
		CERVENY("Červený", new Color(255, 50, 50)),
		ZELENY("Zelený", new Color(0, 240, 0)),
		MODRY("Modrý", new Color(130, 130, 255));
		
		private String jmeno;
		private Color barva;
		
		private Novy(String jmeno, Color barva)
		{
			this.jmeno = jmeno;
			this.barva = barva;
		}
	}
	
	private String jmeno;
	private Color barva;
	private int body;
	
	public Hrac(Novy novy)
	{
		this(novy.jmeno, novy.barva);
	}
	
	public Hrac(String jmeno, Color barva)
	{
		this.jmeno = jmeno;
		this.barva = barva;
		this.body = 0;
	}
	
	public Color getBarva()
	{
		return barva;
	}
	
	/**
	 * Points start at 0 and are only ever incremented.
	 */
	public void incrementBody()
	{
		body++;
	}
	
	public String toString()
	{
		return jmeno + ": " + body;
	}
	
}
