/*
 * Stores and serves attachments. insert writes the upload to a temporary directory, runs a
 * configured virus-check command on it, and saves it through DaoMapper only when the command exits
 * with 0. The download-URL methods write the stored bytes into a per-id folder under the web
 * application's download tree and return a link to that file. Non-public files require a session
 * and a positive Anla.isUserAuthorizedToDownload query. isWithin keeps every written path inside
 * the download tree.
 */
package com.torvinix.service.anla;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.Converter;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.listener.ContextListener;
import com.torvinix.aa.object.error.ValidationError;
import com.torvinix.service.service.StandardService;
import com.torvinix.service.anla.data.BobjAnla;
import com.torvinix.service.anla.data.BobjAnlaPhysisch;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.UUID;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.io.IOUtils;

public class Service extends StandardService{
	
	
	/**
	 * Only the action "download" is checked against the database; every other action is allowed.
	 */
	public Boolean checkAction(BobjStandard b, String action) throws Exception{
		log.debug("action:"+action+" id:"+b.getId());
		if("download".equals(action)){
			Boolean ret = (Boolean)DaoMapper.queryForObject("Anla.isUserAuthorizedToDownload", b);
			log.debug("Anla.isUserAuthorizedToDownload:"+ret);
			return ret;
		} else{
			//Für alle anderen Standardmethoden  dürfen alle Nutzer Authorisiert werden.
			return true;
		}
	}
	
	
	public Boolean isPublic(String id) throws SQLException{
		Boolean b = (Boolean)DaoMapper.queryForObject("Anla.isPublic",id);
		log.debug("Anla.isPublic:"+b);
		return b;
	}
	
	
	/**
	 * The row is cast to BobjAnlaPhysisch, which carries the file bytes.
	 */
	public BobjAnla getById(BobjAnla b) throws PermissionException, Exception{
		return (BobjAnlaPhysisch)DaoMapper.queryForObject("Anla.getById",b);
	}
	
	
	public BobjStandard delete(BobjAnla b) throws StandardException, SQLException{
		// Deletion only sets the flag and runs the Anla.delete statement; the caller gets an empty
		// status object.
		b.setIsDeleted("1");
		DaoMapper.queryForObject("Anla.delete", b);
		return new BobjStandard();
	}
	

	
	public String getDownloadUrlById(BobjStandard b) throws PermissionException, Exception{
		// Both public variants share the private method and differ only in the URL prefix.
		return getDownloadUrlById(b,ContextListener.globalContextUrl);
	}
	
	
	public String getLocalDownloadUrlById(BobjStandard b) throws PermissionException, Exception{
		return getDownloadUrlById(b,ContextListener.localContextUrl);
	}
	
	
	/**
	 * @param b
	 * @param urlPrefix - Der mitgegebene URL-Prefix ermöglicht die Generierung von zB globalen und lokalen Download-Links.
	 */
	private String getDownloadUrlById(BobjStandard b, String urlPrefix) throws PermissionException, Exception{
		if(Validator.empty(b.getSessionId())){
			throw new Exception("Sie besitzen keine gültige Sitzung");
		}else{
			boolean isPublic = isPublic(b.getId());
			
			StringBuffer targetUrl = new StringBuffer();
			
			//ergibt einen String wie "/resources/download/private/#### oder /resources/download/public"
			targetUrl.append("/resources/download");
			if(isPublic){
				targetUrl.append("/public");
			}else{
				targetUrl.append("/private/");
				// Private files go into a folder named after the session. For example, session
				// "s1" and id "a7" lead to /resources/download/private/s1/a7/<name>, so each
				// session gets its own copy.
				targetUrl.append(b.getSessionId());
			}
			
			String servletTargetFolder = ContextListener.path+targetUrl;
			
			File targetFolder = new File(servletTargetFolder+"/"+b.getId());
			log.debug("getDownloadUrlById:"+b.getId()+" url:"+urlPrefix+" isPublic:"+isPublic+" targetDir.exists():"+targetFolder.exists()+" targetDir:"+targetFolder.getAbsolutePath());
			
			// Canonical paths are compared, so an id containing ".." cannot reach outside the
			// download tree.
			if(!isWithin(new File(ContextListener.path+"/resources/download"), targetFolder)){
				throw new Exception("Die angeforderte Datei konnte nicht geladen werden.");
			}
			
			if(isPublic || (!isPublic && checkAction(b, "download"))){
				// The file is written again unless the folder holds exactly one file; a single
				// existing file is reused without reading the database.
				if (!targetFolder.exists() || targetFolder.list()==null || targetFolder.list().length!=1){
						BobjAnlaPhysisch a = (BobjAnlaPhysisch)DaoMapper.queryForObject("Anla.getById",b);
						if(a!=null && !Validator.empty(a.getId())){
							
							//Sollte targetFolder nicht existieren, dann wird dieser hier automatisch angelegt.
							if(!(new File(servletTargetFolder)).isDirectory()){
								(new File(servletTargetFolder)).mkdir();
							}
							// mkdir creates one level only, which is why the parent folder is
							// created first.
							if(!targetFolder.isDirectory()){
								targetFolder.mkdir();
							}
							
							File ziel = new File(targetFolder,a.getName());
							// The stored file name is checked as well, because it comes from the
							// database.
							if(!isWithin(targetFolder, ziel)){
								throw new Exception("Die angeforderte Datei konnte nicht geladen werden.");
							}
							FileOutputStream fos = new FileOutputStream(ziel);
							try{
								fos.write(a.getBytes());
							}finally{
								fos.close();
							}
							
							targetUrl.append("/");
							targetUrl.append(b.getId());
							targetUrl.append("/");
							targetUrl.append(a.getName());
						}else{
							throw new NullPointerException("Die angeforderte Datei konnte nicht geladen werden.\n (Anla.getById("+b.getId()+")=null)");
						}
				}else{
					//Die Datei liegt bereits als einzige Datei im targetFolder.
					targetUrl.append("/");
					targetUrl.append(b.getId());
					targetUrl.append("/");
					// The link uses the file name found on disk, not the database name.
					targetUrl.append(targetFolder.list()[0]);
				}
			}else{
				throw new Exception("Sie besitzen nicht die nötige Berechtigung zum Download dieser Datei");
			}
			
			// The prefix is prepended last, giving for example prefix +
			// "/resources/download/public/a7/report.pdf".
			targetUrl.insert(0, urlPrefix);
			
			return targetUrl.toString();
		}
		
	}
	
	
	/**
	 * A separator is appended to the base first, so that base "/x/download" does not accept
	 * "/x/download2/f".
	 */
	private static boolean isWithin(File base, File f) throws IOException{
		String basePath = base.getCanonicalPath();
		String filePath = f.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.startsWith(prefix);
	}

	
	public BobjStandard insert(BobjAnla b) throws Exception{
		// The name is normalised before validation, so checks and storage see the same name.
		b.setName(Converter.toWebFilename(b.getName()));
		
		BobjAnlaPhysisch a = new BobjAnlaPhysisch(b);
		// When validation finds errors, nothing is written or saved, and the object is returned
		// carrying those errors.
		a.setValidationErrors(validateAll(a));
		
		if(!Validator.hasErrors(a)){
			File ziel = null;
			try{
				DaoMapper.startTransaction();
				
				// The random UUID serves only as the temporary file name and is replaced before
				// saving.
				a.setId(UUID.randomUUID().toString());
				
				byte[] bytes = a.getBytes();
	
				if(bytes==null || bytes.length<1){
					throw new NullPointerException("Es konnten keine Daten übermittelt werden.");
				}
			
				//Die Datei wird für den Virencheck temporär im Upload-Verzeichnis abgelegt.
				File uploadTempDir = new File(ContextListener.getInitParameter("uploadTempDir"));
				if(uploadTempDir.isDirectory()){
					ziel = new File(uploadTempDir,a.getId());
					ziel.createNewFile();
					FileOutputStream fos = new FileOutputStream(ziel);
					try{
						fos.write(bytes);
					}finally{
						fos.close();
					}
				}else{
					throw new FileNotFoundException("Auf das Verzeichnis "+uploadTempDir+" konnte nicht zugegriffen werden.");
				}
				
				//Exit-Code 0 bedeutet, dass kein Virus gefunden wurde.
				String command = ContextListener.getInitParameter("upload_virusCheckCommand")+" "+ziel.getAbsolutePath();
				// Runtime.exec splits this command string on whitespace.
				Process p = Runtime.getRuntime().exec(command);
				// the scanner's output is read to its end, so a long report can't fill the pipe and
				// stop it; destroy closes the streams of the ended process
				IOUtils.consume(p.getInputStream());
				IOUtils.consume(p.getErrorStream());
				// waitFor runs after both streams are drained, and exitValue below needs the
				// process to have ended.
				p.waitFor();
				p.destroy();
				
				// A non-zero exit throws, so the finally block ends the transaction without a
				// commit.
				if(p.exitValue() !=0 ){
					String error = "Es wurde ein Problem beim Virenscan der Datei "+b.getName()+" erkannt (Fehlercode:"+p.exitValue()+"). Die Datei enthält möglicherweise Viren.";
					log.error("Fehler bei Kommando:"+command+"\n"+error);
					throw new Exception(error);
				}else{
					//wenn gesetzt, IST die Datei geprüft
					a.setIsGeprueft("1");
					// The temporary UUID is dropped. The caller's id is kept unless it is null or
					// "0"; otherwise an empty id goes to Anla.save.
					a.setId("");
					
					if(b.getId()!=null && !"0".equals(b.getId())){
						a.setId(b.getId());
					}
					
					DaoMapper.queryForObject("Anla.save",a);
					DaoMapper.commitTransaction();
				}
			}finally{
				// This runs on every path. If the failure happened before the temporary file was
				// set, ziel is null and the resulting exception is only logged.
				DaoMapper.endTransaction();
				try{ziel.delete();}catch(Exception ex){log.error(ex);}
			}
		}
		return a;
			
	}
	
	
	public ValidationError[] validateAll(BobjAnlaPhysisch bobj) throws NumberFormatException, DecoderException{
		
		String value = ContextListener.getInitParameter("upload_maxsize");
		// parseInt throws when upload_maxsize is missing or not numeric. With a maximum of 1000, a
		// 1001-byte upload returns this single error and skips the generic validation.
		if(bobj.getBytes().length>Integer.parseInt(value)){
			return new ValidationError[]{new ValidationError("file","Die hochgeladene Datei ist größer als zulässig. (Maximalgröße: "+value+" Bytes)")};
		}
		
		return Validator.validateBobj(bobj);
	}

}
