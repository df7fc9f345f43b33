/*
 * Subclass of BobjAnla that gives byte-level access to the hex-encoded content: getBytes decodes
 * the data string on each call and setBytes re-encodes into it. A copy constructor builds one from
 * any BobjAnla, filling in defaults for empty status flags. The File constructor performs the same
 * checks and encoding as the one in BobjAnla.
 */
package com.torvinix.service.anla.data;

import com.torvinix.service.lib.Validator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.codec.binary.Hex;

public class BobjAnlaPhysisch extends BobjAnla {
	
	private static final long serialVersionUID = 1L;
	private byte[] bytes;
	
	
	public BobjAnlaPhysisch(){
		this.sid = "YOUR_SYSTEM_KEY";
		//erstmal als nicht gespeichert, da die Entität noch nicht geprüft wurde
		this.setIsModified("1");
		this.setIsGeprueft("0");
	}
	
	
	/**
	 * Copies each field through its setter; a field added to BobjAnla or BobjStandard is not
	 * carried over unless a line is added here.
	 */
	public BobjAnlaPhysisch(BobjAnla a){
		this.sid = "YOUR_SYSTEM_KEY";
		
		//isModified und isGeprueft mit Standardwerten belegen, falls leer
		if(Validator.empty(a.getIsModified())){
			this.setIsModified("1");
		}else{
			this.setIsModified(a.getIsModified());
		}
		
		if(Validator.empty(a.getIsGeprueft())){
			this.setIsGeprueft("0");
		}else{
			this.setIsGeprueft(a.getIsGeprueft());
		}
		
		// Copies the data string as-is, so the hex content is shared rather than decoded and
		// re-encoded.
		this.setData(a.getData());
		this.setId(a.getId());
		this.setIsDeletable(a.getIsDeletable());
		this.setName(a.getName());
		this.setOrgUser(a.getOrgUser());
		this.setOrgXPts(a.getOrgXPts());
		this.setSessionId(a.getSessionId());
		this.setSize(a.getSize());
		this.setTbshCode(a.getTbshCode());
		this.setTbshDecode(a.getTbshDecode());
		this.setTbshId(a.getTbshId());
		this.setTitel(a.getTitel());
		this.setType(a.getType());
		this.setUser(a.getUser());
		
		this.setNutzerkreisCode(a.getNutzerkreisCode());
		this.setNutzerkreisDecode(a.getNutzerkreisDecode());
		
		this.setValidationErrors(a.getValidationErrors());
		
		this.setGruppeCode(a.getGruppeCode());
		this.setGruppeDecode(a.getGruppeDecode());
		
		this.setMandantId(a.getMandantId());
	}
	
	
	public BobjAnlaPhysisch(File file, String name) throws FileNotFoundException, IOException{
		this.sid = "YOUR_SYSTEM_KEY";
		// Same acceptance rule as in BobjAnla: a missing, unreadable or zero-length file throws
		// FileNotFoundException.
		if(file!=null && file.exists() && file.isFile() && file.canRead() && file.length()>=1){
			this.setSize(String.valueOf(file.length()));
			byte[] bytes = new byte[(int)file.length()];
			FileInputStream fis = new FileInputStream(file);
			try{
				fis.read(bytes);
			}finally{
				fis.close();
			}
			this.setData(new String(new Hex().encodeHex(bytes)));
			if(name!=null){
				this.setName(name);
				this.setType(name.substring(name.lastIndexOf(".")+1));
			}
			this.setIsModified("1");
			this.setIsGeprueft("0");
		}else{
			throw new FileNotFoundException("Die Datei ["+name+"] konnte nicht korrekt übertragen werden.");
		}
	}
	
	
	/**
	 * Returns null both when no data is set and when data is not valid hex (odd length or a
	 * non-hex character). For example, "0aff" yields bytes 0x0A, 0xFF, while "abc" yields null.
	 */
	public byte[] getBytes(){
		if(this.getData()==null){
			return null;
		}
		try{
			return new Hex().decodeHex(this.getData().toCharArray());
		}catch(Exception ex){
			return null;
		}
	}
	/**
	 * Null clears the data; otherwise the bytes are hex-encoded. Size, name and type are left
	 * unchanged either way, so callers must update size themselves.
	 */
	public void setBytes(byte[] bytes){
		if(bytes==null){
			this.setData(null);
		}else{
			this.setData(new String(new Hex().encodeHex(bytes)));
		}
	}

}
