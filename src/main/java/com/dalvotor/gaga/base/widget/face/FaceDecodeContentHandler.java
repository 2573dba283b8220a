/*
 * A SAX handler that turns a document of paired key and string elements into a map from each key's
 * text to baseUrl + "/image/" + that key's string text. startElement opens a fresh buffer when a
 * key or string element begins. characters appends text to whichever buffer is open. endElement
 * first stores the key text in item, then, when the string element closes, writes the finished
 * entry into the faces map. A key must come before its string, because the string's end reads the
 * key that item still holds. Results go into the caller's map in place.
 */
package com.dalvotor.gaga.base.widget.face;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 表情解析xml
 */
public class FaceDecodeContentHandler extends DefaultHandler {
    /**
     * The caller's map, filled in place; getFaces returns this same object.
     */
    public Map<String, String> faces;
    public Map<String, String> item;
    public StringBuffer buffer;
    public String baseUrl;
    public String currentTag;

    public FaceDecodeContentHandler(Map<String, String> faces, String baseUrl) {
        super();
        this.faces = faces;
        this.baseUrl = baseUrl;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        String sa = new String(ch, start, length);
        // Both branches append the same text. buffer is null from the end of one key or string
        // element until the next one starts, so text between elements is dropped.
        if ("string".equals(currentTag)) {
            if (buffer != null)
                buffer.append(new String(ch, start, length));
        } else {
            if (buffer != null)
                buffer.append(sa);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if ("key".equals(localName)) {
            // A new item per key, so a string element is paired with the most recent key before
            // it.
            item = new HashMap<String, String>();
            buffer = new StringBuffer();
        } else if ("string".equals(localName)) {
            buffer = new StringBuffer();
        }
        currentTag = localName;
    }

    @Override
    public void startDocument() throws SAXException {
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        if ("string".equals(localName)) {
            // Example: baseUrl "B", key text "smile", string text "a.png" gives the entry "smile"
            // → "B/image/a.png". A second entry with the same key replaces the first.
            item.put("string", buffer.toString());
            faces.put(item.get("key"), baseUrl + "/image/"
                    + item.get("string"));
            buffer = null;
        } else if ("key".equals(localName)) {
            // The key is kept only in item until its string element closes; it reaches faces only
            // then.
            item.put("key", buffer.toString());
            buffer = null;
        }
    }

    public Map<String, String> getFaces() {
        return this.faces;
    }
}
