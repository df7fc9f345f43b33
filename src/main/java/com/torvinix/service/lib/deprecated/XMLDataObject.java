package com.torvinix.service.lib.deprecated;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Eine Liste von XML-Elementen, die als ein Dokument &lt;root&gt;...&lt;/root&gt; ausgegeben wird
 */
public class XMLDataObject {

   private List elements = new ArrayList();

   /** die Elemente (XMLElementDataObject) des Dokuments */
   public List getElements() {
      return elements;
   }

   /** das Dokument als Text, ohne XML-Deklaration */
   public String getXML() {
      Element root = new Element("root");
      for (Iterator it = elements.iterator(); it.hasNext();) {
         root.addContent((Element) ((XMLElementDataObject) it.next()).getElement().clone());
      }
      return new XMLOutputter(Format.getCompactFormat()).outputString(root);
   }
}
