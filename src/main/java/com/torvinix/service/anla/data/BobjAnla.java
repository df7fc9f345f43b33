/*
 * Serializable business object that carries a file's content as a hex string, together with its
 * file name, byte size, an extension-derived type and several category and user-group code/decode
 * pairs. The constructors take content from a File, an InputStream or a byte array and all encode
 * it the same way. The File and InputStream constructors also mark the object as modified and not
 * yet checked. Hex encoding doubles the length: a 3-byte file is held as 6 characters.
 */
package com.torvinix.service.anla.data;

import com.torvinix.service.data.BobjStandard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.io.IOUtils;

public class BobjAnla extends BobjStandard {
	
	private static final long serialVersionUID = 1L;

	private String data; //interner Name für den Hex-kodierten Dateiinhalt
	private String name; //Dateiname
	private String titel; //Benutzerfreundlicher Name
	/**
	 * Kept as a decimal string of the raw byte count, not of the hex length; a 3-byte file stores
	 * "3", not "6".
	 */
	private String size; //Dateigröße in Bytes
	private String type;
	
	//Die Kategorisierung
	private String tbshId;
	private String tbshCode;
	private String tbshDecode;
	
	private String gruppeCode;
	private String gruppeDecode;

	/**
	 * Starts at "0", so an object counts as unchecked until something sets it otherwise.
	 */
	private String isGeprueft="0";
	
	//der Nutzer-Kreis
	private String nutzerkreisCode;
	private String nutzerkreisDecode;
	
	/**
	 * Defaults to "0" whenever no constructor or caller sets it.
	 */
	private String mandantId="0";
	
	public BobjAnla(File file, String name) throws FileNotFoundException, IOException{
		this.sid = "YOUR_SYSTEM_KEY";
		// Only an existing, readable, regular file with at least one byte is accepted; anything
		// else, including an empty file or a null reference, throws FileNotFoundException with the
		// given name.
		if(file!=null && file.exists() && file.isFile() && file.canRead() && file.length()>=1){
			this.setSize(String.valueOf(file.length()));
			byte[] bytes = new byte[(int)file.length()];
			FileInputStream fis = new FileInputStream(file);
			try{
				fis.read(bytes);
			}finally{
				fis.close();
			}
			// Commons Codec writes two lowercase hex characters per byte, e.g. bytes 0x0A, 0xFF
			// become "0aff".
			this.setData(new String(new Hex().encodeHex(bytes)));
			if(name!=null){
				this.setName(name);
				// The type is whatever follows the last dot: "bericht.pdf" gives "pdf". With no
				// dot, lastIndexOf returns -1, the start index becomes 0 and the whole name, e.g.
				// "README", becomes the type.
				this.setType(name.substring(name.lastIndexOf(".")+1));
			}
			this.setIsModified("1");
			this.setIsGeprueft("0");
		}else{
			throw new FileNotFoundException("Die Datei ["+name+"] konnte nicht korrekt übertragen werden.");
		}
	}
	
	
	public BobjAnla(InputStream is, String name) throws FileNotFoundException, IOException{
		this.sid = "YOUR_SYSTEM_KEY";
		
		// Reads the whole stream into memory and, unlike the File constructor, accepts an empty
		// stream (size "0", data ""). IOUtils does not close the stream, so the caller still owns
		// it.
		byte[] bytes = IOUtils.toByteArray(is);
		this.setSize(String.valueOf(bytes.length));
		this.setData(new String(new Hex().encodeHex(bytes)));
		if(name!=null){
			this.setName(name);
			this.setType(name.substring(name.lastIndexOf(".")+1));
		}
		this.setIsModified("1");
		this.setIsGeprueft("0");
	}

	
	public BobjAnla(){
		
	}
	
	
	/**
	 * A null array leaves data null; size, name and type stay unset in every case here.
	 */
	public BobjAnla(byte[] bytes){
		if(bytes!=null){
			this.setData(new String(new Hex().encodeHex(bytes)));
		}
	}
	
	
	/**
	 * Sets the category id and code and the name, but derives no type and leaves isModified and
	 * isGeprueft at their defaults.
	 */
	public BobjAnla(byte[] bytes, String name, String tbshId, String tbshCode) {
		setTbshId(tbshId);
		setTbshCode(tbshCode);
		setName(name);
		
		if(bytes!=null){
			this.setSize(String.valueOf(bytes.length));
			this.setData(new String(new Hex().encodeHex(bytes)));
		}
	}

		

	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public String getTitel() {
		return titel;
	}


	public void setTitel(String titel) {
		this.titel = titel;
	}


	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}


	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}


	public String getTbshId() {
		return tbshId;
	}


	public void setTbshId(String tbshId) {
		this.tbshId = tbshId;
	}


	public String getTbshCode() {
		return tbshCode;
	}


	public void setTbshCode(String tbshCode) {
		this.tbshCode = tbshCode;
	}


	public String getTbshDecode() {
		return tbshDecode;
	}


	public void setTbshDecode(String tbshDecode) {
		this.tbshDecode = tbshDecode;
	}


	public String getIsGeprueft() {
		return isGeprueft;
	}


	public void setIsGeprueft(String isGeprueft) {
		this.isGeprueft = isGeprueft;
	}


	public static long getSerialVersionUID() {
		return serialVersionUID;
	}


	public String getNutzerkreisCode() {
		return nutzerkreisCode;
	}


	public void setNutzerkreisCode(String nutzerkreisCode) {
		this.nutzerkreisCode = nutzerkreisCode;
	}


	public String getNutzerkreisDecode() {
		return nutzerkreisDecode;
	}


	public void setNutzerkreisDecode(String nutzerkreisDecode) {
		this.nutzerkreisDecode = nutzerkreisDecode;
	}


	public String getGruppeCode() {
		return gruppeCode;
	}


	public void setGruppeCode(String gruppeCode) {
		this.gruppeCode = gruppeCode;
	}


	public String getGruppeDecode() {
		return gruppeDecode;
	}


	public void setGruppeDecode(String gruppeDecode) {
		this.gruppeDecode = gruppeDecode;
	}


	public String getMandantId() {
		return mandantId;
	}


	public void setMandantId(String mandantId) {
		this.mandantId = mandantId;
	}

	

}
