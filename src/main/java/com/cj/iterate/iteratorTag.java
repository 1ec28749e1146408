package com.cj.iterate;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 * Iterate over any set data structure. It can accept any of the 
 * following objects: java.util.Vector,  java.util.Enumeration, 
 * java.util.Iterator, java.util.Collection and arrays (java.lang.Object []).
 * iteratorTag can enumerate one by one all the elements of the
 * given object and put each element into the bean which can be accessed
 * from the iteration body.
 *   
 */
public class iteratorTag extends BodyTagSupport {

   private Collection collection = null;
   private Iterator iterator = null;   
   private Enumeration enm = null;
   private Object[] array = null;
   private int count;
   private int step = 0;
   private int ind = 0;
   private int from = 1;
   private String name = null;
   private int currentIndex;
   private String type = "java.lang.Object";
   private String index = null;

   public iteratorTag() {}

   /**
    * Attribute which provides a name for the bean. A bean with 
    * that name has to be initialized before the iteration starts. 
    * The bean can encapsulate any of the following objects: java.util.Vector, 
    * java.util.Enumeration, java.util.Iterator java.util.Collectionor arrays (java.lang.Object []). 
    * The name of the bean plays the role of the source of the data.
    */
   public void setName (String name) {
   	this.name = name;
   }
   public String getName() {
	 return name;
   }
   public void setIndex (String index) {
   	this.index = index;
   }
   public String getIndex() {
	 return index;
   }
   /**
    * Method which provides source of the data. The source can be
    * any of the following types: java.util.Vector, java.util.Enumeration,
    * java.util.Iterator, java.util.Collection or arrays (java.lang.Object[]) 
    */
   public void setSource(Object source) {
      // Vector is tested before Collection, so a Vector is read through its Enumeration. An
      // unrecognised type sets nothing, and doStartTag then skips the body.
      if (source instanceof Vector)
   		 enm = ((Vector)source).elements();
   	  else
   		 if (source instanceof Enumeration)
   			enm = (Enumeration)source;
   		 else
   			if (source instanceof Iterator)
   			   iterator = (Iterator)source;
   			else
   			   if (source instanceof Collection) {
   			   	  collection = (Collection)source;
   			   	  iterator = collection.iterator();
  			   } else 
   			      if (source instanceof Object []) {
   					 array = (Object [])source;
   					 ind = 0;
   		  	      }
   	}

   /**
    * Attribute reflects how many elements must be iterated.
    */
	public void setCount (int n) {
		count = n;
		// A step above zero switches on count mode; step 0 means no limit.
		step = 1;
	}
	public int getCount() {
		return count;
	}
   /**
    * Attribute reflects from which element the iteration starts. 
    * The default value is 1.
    */
	public void setFrom (int n) {
		// A start below 1 falls back to 1.
		from = (n < 1)? 1 : n;
	}
	public int getFrom() {
		return from;
	}
   /**
    * Type of the object which is put into the scope. Default value is object.
    */
	public void setType (String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}


   // Implements the doStartTag() method of the Tag interface.
   public int doStartTag() throws JspException {
   	  if ((name == null) && (collection == null) && (iterator == null) 
   		   && (enm == null) && (array == null))
   	  	  throw new JspException("you must provide either name or source for the iterator");
   	    	  
   	  if (name != null) {      
   	  	 Object obj = getBean(name);

   		   if (obj == null)
   				throw new JspException("could not find a bean " + name);
   				 	 
   		 setSource(obj);
  	  }
  	  currentIndex = 0;
   	  // In count mode, a count of zero or less never shows the body.
   	  if ((step > 0) && (count <= 0))
		   return Tag.SKIP_BODY;
		  
	 if ((collection == null) && (iterator == null) && (enm == null) && (array == null))
		return Tag.SKIP_BODY;
			   
	 if (array != null) {
			 if (array.length == 0)
				return Tag.SKIP_BODY;
	  } else
		  if (iterator != null) {
			 if (!iterator.hasNext())
				return Tag.SKIP_BODY;
		  } else
			   if (enm != null) {
				 if (!enm.hasMoreElements())
			 	return Tag.SKIP_BODY;
	   }
				
	Object el = null;
	boolean rc = true;
			
	// This reads `from` elements and keeps only the last one. For example, from=3 binds the third
	// element and leaves currentIndex at 3. If the source runs out first, rc is false and the body
	// is skipped.
	while (from > 0) {
			if (isNext()) {
				el = getElement();
			}
			else rc = false;
		   from--;
		   currentIndex++;
	}
				
	// A null element clears the page attribute.
	if (id != null)
		pageContext.setAttribute(id, el, PageContext.PAGE_SCOPE);

    if (index != null) 
	   pageContext.setAttribute(index, new Integer(currentIndex), PageContext.PAGE_SCOPE);

	if (!rc)
		return Tag.SKIP_BODY;
				
	return EVAL_BODY_BUFFERED;
   }

    // Implements the doInitBody() method of the BodyTag interface.
    public void doInitBody() throws JspException {
		 
    }

    // Is invoked after the body tags evaluation.
    public int doAfterBody() throws JspException {
    
    // The element is consumed even without an id, so the source keeps advancing.
    if (isNext()) {
		  if (makeStep()) {
		   	if (id != null)
				pageContext.setAttribute(id,getElement(),PageContext.PAGE_SCOPE);
			else getElement();
		   currentIndex++;
           if (index != null) 
			  pageContext.setAttribute(index, new Integer(currentIndex), PageContext.PAGE_SCOPE);

		   if (step <= 0)
				return EVAL_BODY_BUFFERED;
			 // Step counts the bodies already evaluated. With count=2 it starts at 1 and becomes
			 // 2, which allows a second pass.
			 step++;
		     if (step <= count) 
				return EVAL_BODY_BUFFERED;
		 }
	  } 
	 // Every pass writes into the same buffered body, which is copied to the enclosing writer only
	 // once, after the last pass.
	 try {
		 BodyContent body=getBodyContent();
		 body.writeOut(getPreviousOut());
	  } catch (Exception e) 
		    {throw new JspException(e.toString());}  	 
    return SKIP_BODY;
    }

  /**
   *  end tag - can release the data structure and start a new iteration.
   */
  public int doEndTag() throws JspException {
	 // This reset lets a reused handler start clean. Count is left as is, but it is ignored while
	 // step is 0.
	 dropData();
     return EVAL_PAGE;
  }
  /** 
   * release any resources
   */
  public void release() {
	 dropData();
   }

  private void dropData () {
	  collection = null;
	  iterator = null;
	  enm = null;
	  array = null;
	  type = "java.lang.Object";
	  index = null;
	  name = null;
  	  step = 0;
	  ind = 0;
	  from = 1;
  }

  /**
  * Retrieves element from the collection.
  */
    private Object getElement() {
	 if (array != null) {
	 	// An array that is already used up yields null instead of throwing.
	 	if (ind >= array.length) 
		   return null;
		   
	 Object obj = array[ind];
     ind++;
     return obj;
	 }
	 if (enm != null) 
		return enm.nextElement();
	else 
	   return iterator.next();
   }

    /**
     * Checks if next element exists in the collection.
     */
   private boolean isNext() {
	 if (array != null) 
	    return (ind < array.length);
	 if (enm != null) 
	    return enm.hasMoreElements();
	 else 
	    return iterator.hasNext();
	   }

    /**
     * Compares 'step' with the required 'count'; always true when no count is set.
     */
 	private boolean makeStep() {
	 if (step <= 0)
	    return true;
	 if (step >= count)
	    return false;
	
	 return true;
   }

    /**
     * Retrieves bean from the JSP context
     */
  private Object getBean(String name) {

       // Scopes are searched from page through request and session to application, and the first
       // non-null value wins.
       Object obj = pageContext.getAttribute(name, PageContext.PAGE_SCOPE);

       if (obj != null)
          return obj;
      else {
           obj = pageContext.getAttribute(name, PageContext.REQUEST_SCOPE);
           if (obj != null)
              return obj;
           else {
              obj = pageContext.getAttribute(name, PageContext.SESSION_SCOPE);
              if (obj != null)
                 return obj;
              else {
                 obj = pageContext.getAttribute(name, PageContext.APPLICATION_SCOPE);
                 return obj;
            }
       }
  }
  }

   
}
