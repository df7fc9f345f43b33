/*
 * Wraps one JDOM Element named at construction. getElement returns the live element, which
 * XMLDataObject.getXML clones under its root.
 */
package com.torvinix.service.lib.deprecated;

import org.jdom.Element;

/**
 * Ein XML-Element eines XMLDataObject
 */
public class XMLElementDataObject {

   private Element element;

   public XMLElementDataObject(String elementName) {
      element = new Element(elementName);
   }

   public Element getElement() {
      return element;
   }
}
