/*
 * Tells the JSP container which scripting variables a tag creates: one named by its "id" attribute
 * with the "type" class, plus an Integer named by "index" when given, both visible only inside the
 * tag body.
 */
package com.cj.iterate;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra info about tag
 */
public class objectVariable extends TagExtraInfo {

    public objectVariable() {
    }

    public VariableInfo[] getVariableInfo(TagData data){
     String id  = data.getAttributeString("id");
	 String index  = data.getAttributeString("index");
     String type  = data.getAttributeString("type");

     // Without an id no variable is declared, so an index alone is never exposed.
     if (id == null)
         return null;

     if (type == null)
        type = "java.lang.Object";

     VariableInfo object = new VariableInfo(id, type, true, VariableInfo.NESTED);

     if (index == null) {
        VariableInfo[] info = {object};
        return info;
     }

     VariableInfo integer = new VariableInfo(index,"java.lang.Integer",true,VariableInfo.NESTED);

     VariableInfo[] info = {object, integer};
     return info;
  }

}
