/*
 * Holds an XML element in memory as a name, a text value, an attribute map and an ordered child
 * list. XMLParser builds trees of these nodes, and callers read them with dotted-path lookups such
 * as "parent.child". The lookups recurse through the child lists, and toString writes the tree
 * back out as XML text with special characters escaped.
 */
package com.obnolix.vsaa.util;

import java.util.ArrayList;
import java.util.HashMap;

public class XMLNode {
	private String name;
	private String value;
	private HashMap<String, String> attributes;
	private ArrayList<XMLNode> childNodes;
	
	public String getName() {
		return name;
	}
	
	public void setName (String name) {
		this.name = name;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue (String value) {
		this.value = value;
	}
	
	public HashMap<String, String> getAttributes() {
		return attributes;
	}
	
	public void setAttributes (HashMap<String, String> attributes) {
		this.attributes = attributes;
	}
	
	public ArrayList<XMLNode> getChildNodes() {
		return childNodes;
	}
	
	public void setChildNodes(ArrayList<XMLNode> childNodes) {
		this.childNodes = childNodes;
	}
	
	public XMLNode(String name) {
		this(name, "");
	}
	
	/**
	 * Defaults for shorter constructors: value "", no attributes and no children.
	 */
	public XMLNode(String name, String value) {
		this(name, value, null);
	}
	
	public XMLNode(String name, String value, HashMap<String, String> attributes) {
		this(name, value, attributes, null);
	}
	
	/**
	 * The given map and list are copied into new containers, so later changes to the caller's
	 * collections do not reach this node; null arguments give empty containers.
	 */
	public XMLNode(String name, String value, HashMap<String, String> attributes, ArrayList<XMLNode> childNodes) {
		this.name = name;
		this.value = value;
		this.attributes = new HashMap<String, String>();
		if (attributes != null) {
			this.attributes.putAll(attributes);	
		}

		this.childNodes = new ArrayList<XMLNode>();
		if (childNodes != null) {
			this.childNodes.addAll(childNodes);	
		}
	}
	
	/**
	 * The list is created on demand because setChildNodes may have stored null.
	 */
	public void addChildNode(XMLNode childNode) {
		if (childNodes == null) {
			childNodes = new ArrayList<XMLNode>();
		}
		
		childNodes.add(childNode);
	}
	
	/**
	 * An index outside 0..size-1 is ignored rather than throwing.
	 */
	public void removeChildNodeAtIndex(int index) {
		if (index >= 0 && index < childNodes.size()) {
			childNodes.remove(index);
		}
	}
	
	/**
	 * Adding a name that already exists replaces its old value.
	 */
	public void addAttribute(String name, String value) {
		if (attributes == null) {
			attributes = new HashMap<String, String>();
		}
		
		attributes.put(name, value);
	}
	
	public void removeAttribute(String name) {
		if (attributes != null) {
			attributes.remove(name);
		}
	}
	
	/**
	 * For "a.b.c" the first part "a" is matched against direct children and "b.c" is searched
	 * recursively in each match, so all matches at any depth come back in document order; no match
	 * gives an empty list.
	 */
	public ArrayList<XMLNode> getChildNodesWithName(String name) {
		ArrayList<XMLNode> nodes = new ArrayList<XMLNode>();
		
		// USING 'DOT' NOTATION, I.E. 'PARENT NODE.CHILD NODE'
		String[] nameComponents = splitToComponents(name);
		
		for (XMLNode node : childNodes) {
			// Names are compared exactly and case-sensitively.
			if (node.getName().equals(nameComponents[0])) {
				if (nameComponents.length == 2) {
					nodes.addAll(node.getChildNodesWithName(nameComponents[1]));
				} else {
					nodes.add(node);
				}
			}
		}
		
		return nodes;
	}
	
	public XMLNode getChildNodeWithName(String name) {
		ArrayList<XMLNode> nodes = getChildNodesWithName(name);
		// Returns the first match in document order, or null if none.
		return nodes.size() > 0 ? nodes.get(0) : null;
	}
	
	public String getValueOfChildNodeWithName(String name) {
		XMLNode childNode = getChildNodeWithName(name);
		
		return childNode != null ? childNode.getValue() : null;
	}
	
	@Override
	public String toString() {
		// Children are written before the node's own text, so text that sat between children comes
		// out after all of them; attribute order follows HashMap iteration.
		StringBuilder nodeString = new StringBuilder("<" + name);
		
		for (String key : attributes.keySet()) {
			nodeString.append(" " + key + "=\"" + escapeSpecialCharacters(attributes.get(key)) + "\"");
		}
		
		nodeString.append(">");
		
		for (XMLNode child : childNodes) {
			nodeString.append(child.toString());
		}
		
		if (value != null) {
			nodeString.append(escapeSpecialCharacters(value));
		}
		
		nodeString.append("</" + name + ">");
		
		return nodeString.toString();
	}
	
	/**
	 * After each replacement, i skips past the inserted entity so its '&' is not escaped again.
	 * For "a<b", '<' at 1 becomes "&lt;" and i jumps to 5.
	 */
	private String escapeSpecialCharacters(String originalString) {
		StringBuilder escapedString = new StringBuilder(originalString);

		for (int i = 0; i < escapedString.length(); ) {
			char ch = escapedString.charAt(i);
			
			switch (ch) {
			//Less than
			case '<':
				escapedString.replace(i, i + 1, "&lt;");
				i += 4;
				break;
				
			//Greater than
			case '>':
				escapedString.replace(i, i + 1, "&gt;");
				i += 4;
				break;
				
			//Ampersand
			case '&':
				escapedString.replace(i, i + 1, "&amp;");
				i += 5;
				break;
				
			//Single quote
			case '\'':
				escapedString.replace(i, i + 1, "&apos;");
				i += 6;
				break;
				
			//Double quote
			case '"':
				escapedString.replace(i, i + 1, "&quot;");
				i += 6;
				break;
				
			default:
				i++;
			} 
		}
		
		return escapedString.toString();
	}
	
	/**
	 * Only the first dot splits the name; a name with no dot, or one starting with a dot (index
	 * 0), stays a single component, so ".x" matches a child literally named ".x".
	 */
	private String[] splitToComponents(String nodeName) {
		String[] components;
		
		int firstSeperatorIndex = nodeName.indexOf(".");
		if (firstSeperatorIndex > 0) {
			String firstComponent = nodeName.substring(0, firstSeperatorIndex);
			String rest = nodeName.substring(firstSeperatorIndex + 1, nodeName.length());
			components = new String[] {firstComponent, rest};
		} else {
			components = new String[] {nodeName};
		}
		
		return components;
	}
}
